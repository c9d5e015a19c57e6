// Reply of the content API's tab list: the data it carries.
package app.databinding.post

class BaseResponse<T>(val data: T?)
