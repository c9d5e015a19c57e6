// The list page of a category (newInstance(categoryId, entry)), as TabsFragment opens it too.
package app.main.feature.page.root.list.content

typealias ContentFragment = app.messages.paging.ContentFragment
