// Hidden-text assembly, under the name the history pages import.
package app.codec.builder

typealias StringAssembler = app.text.assemble.builder.StringAssembler
