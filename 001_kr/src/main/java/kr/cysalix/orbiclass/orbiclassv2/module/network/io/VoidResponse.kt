/*
 * Declares no fields, so it can serve as a payload type where no data is expected.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io

class VoidResponse
