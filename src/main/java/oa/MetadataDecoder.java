package oa;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The player's MetadataDecoder: turns one timed-metadata sample into its entries. The decoders
 * that SdkHelpers.createDecoderForMimeType hands out (AIT, ICY, ID3, EMSG, SCTE-35) implement it.
 */
public interface MetadataDecoder {
    /** The entries in data (from its position to its limit); empty when the sample holds none. */
    List<Object> decode(ByteBuffer data);
}
