// The Wi-Fi page settings that PageRepository.setSettings publishes; no file reads a member of them.
package app.constants.network.filterWords.wifi

class ContentFragment
