// How a request's load ended, as the ad event log is told of it.
package ad.api;

public enum LogEntry { SUCCESS, ERROR }
