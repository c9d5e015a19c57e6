// AES string cipher of the network client: the AesCipher of app.crypto under this name.
package app.background.io

typealias AesCrypto = app.crypto.AesCipher
