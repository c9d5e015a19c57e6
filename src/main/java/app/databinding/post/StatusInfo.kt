// One tab of the content API's tab list: its name, code and whether it is on.
package app.databinding.post

class StatusInfo(val name: String, val code: String, val isOk: Boolean)
