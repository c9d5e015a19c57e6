// What a Wi-Fi page request asks for.
package app.constants.network.filterWords.wifi

enum class AdError2 { CURRENT_PAGE, SETTINGS }
