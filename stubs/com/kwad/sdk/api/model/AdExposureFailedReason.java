// Stands in for Kuaishou's bidding loss reason.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
