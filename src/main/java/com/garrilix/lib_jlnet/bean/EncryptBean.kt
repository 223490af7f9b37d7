package com.garrilix.lib_jlnet.bean

/**
 * cKey: the Base64 PKCS#8 RSA private key that unwraps a response's server_token.
 */
class EncryptBean(var cKey: String = "")
