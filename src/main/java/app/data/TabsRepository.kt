// The tabs pager's source: the content feed manager, whose listItems gives a page type's channel tabs.
package app.data

typealias TabsRepository = app.ad.cpu.CpuAdManager
