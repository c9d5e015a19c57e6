package app.common.model

interface Item {
    fun getLength(): Int
    fun getName(): String
    fun getType(): Int
    fun getTitle(): String
    fun getIndex(): Int
}
