// Listener of a streamed download: progress updates, success, failure and close.
package app.network.http

interface AdError2 : DownloadCallback
