/*
 * Declares no members, so implementing it tags a type without obligations.
 */
package app.common.api

interface ApiMarker
