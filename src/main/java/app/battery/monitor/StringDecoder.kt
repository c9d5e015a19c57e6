// The panel base under the name the mode panel (worker/ModePageStep) gives it: the registry's FragmentPanel.
package app.battery.monitor

typealias StringDecoder = app.registry2.FragmentPanel
