// The Datadog SDK's byte formatter used when it hashes its instance id: one byte as two lowercase
// hex digits.
package hex

object ByteToHex : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = String.format("%02x", b)
}
