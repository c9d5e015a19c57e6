// A content feed section: the base the Baidu content section extends.
package app.autosize

typealias LinkPromptFragment = app.databinding.post.SectionBase
