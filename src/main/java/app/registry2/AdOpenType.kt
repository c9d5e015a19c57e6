// One step of a panel's clean-up run as BannerSection holds it: its title and its work (true when done).
package app.registry2

class AdOpenType(
    val prefix: String,
    val onClick: suspend () -> Boolean,
)
