// The history list's source: the content feed manager, which loads a page of the channel it is asked for.
package app.databinding.repository

typealias HistoryRepository = app.ad.cpu.CpuAdManager
