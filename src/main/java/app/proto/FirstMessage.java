/*
 * Holds a two-field message of ints, each field present only when its bit in bitField0 is set. The
 * stream constructor fills it from an InputReader, MessageBuilder assembles it through the builder
 * constructor, and getSerializedSize and writeTo emit only the present fields followed by any
 * unknown bytes kept from parsing. DEFAULT_INSTANCE is the empty message that
 * MessageBuilder.mergeFirst skips by identity.
 */
package app.proto;

import java.io.IOException;

import parsers.IndexedParser;

import protobuf.BuilderApi;
import protobuf.Bytes;
import protobuf.BytesOutput;
import protobuf.InputReader;
import protobuf.MessageBase;
import protobuf.MessageBuilderBase;
import protobuf.OutputWriter;
import protobuf.ParseException;

public final class FirstMessage extends MessageBase {
  public static final IndexedParser PARSER = new IndexedParser(24);
  public static final FirstMessage DEFAULT_INSTANCE = new FirstMessage();
  /**
   * Bit 1 marks first as present and bit 2 marks second; for example a value of 2 means only
   * second is written out.
   */
  public int bitField0;
  public int first;
  public byte memoizedIsInitialized;
  /**
   * -1 means not yet computed; after the first computation the cached sum is returned as is, so
   * fields must not change afterwards.
   */
  public int memoizedSerializedSize;
  public final Bytes unknownFields;
  public int second;

  public FirstMessage() {
    super();
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    Bytes EMPTY = Bytes.EMPTY;
    unknownFields = EMPTY;
  }

  static {
    DEFAULT_INSTANCE.first = 0;
    DEFAULT_INSTANCE.second = 0;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    } else {
      int sum = 0;
      int countedBits = bitField0 & 1;
      if (countedBits == 1) {
        int item = first;
        int varSize = OutputWriter.computeIntSize(1, item);
        sum += varSize;
      }
      int countedBits2 = bitField0 & 2;
      if (countedBits2 == 2) {
        int item2 = second;
        int varSize2 = OutputWriter.computeIntSize(2, item2);
        sum += varSize2;
      }
      // Unknown fields keep their raw encoded bytes, so their length adds directly.
      sum += unknownFields.size();
      memoizedSerializedSize = sum;
      return sum;
    }
  }

  @Override
  public final BuilderApi newBuilderForType() {
    return new MessageBuilder(0);
  }

  @Override
  public final BuilderApi toBuilder() {
    MessageBuilder builder = new MessageBuilder(0);
    builder.mergeFirst(this);
    return builder;
  }

  @Override
  public final void writeTo(OutputWriter output) {
    // Fills the size cache before any field is written.
    getSerializedSize();
    int countedBits = bitField0 & 1;
    if (countedBits == 1) {
      int item = first;
      output.writeInt(1, item);
    }
    int countedBits2 = bitField0 & 2;
    if (countedBits2 == 2) {
      int item2 = second;
      output.writeInt(2, item2);
    }
    output.writeRawBytes(unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    byte initialized = memoizedIsInitialized;
    // No fields are required, and nothing in this class stores 0, so this returns true and caches
    // 1 on the first call.
    boolean successCls = initialized == 1;
    if (successCls) return true;
    if (initialized == 0) return false;
    memoizedIsInitialized = 1;
    return true;
  }

  public FirstMessage(InputReader input) {
    super();
    memoizedIsInitialized = (byte) -1;
    memoizedSerializedSize = -1;
    try {
      this.first = 0;
      this.second = 0;
      // Unrecognised fields are copied into this buffer so they survive a later writeTo.
      BytesOutput unknownFieldsOutput = new BytesOutput();
      OutputWriter codedOutput = OutputWriter.create(unknownFieldsOutput, 1);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          // Tag 8 is field 1, tag 16 is field 2; other fields are kept as unknown.
          if (tag == 8) {
            bitField0 = bitField0 | 1;
            first = input.readInt();
          }
          else if (tag == 16) {
            bitField0 = bitField0 | 2;
            second = input.readInt();
          }
          else if (tag == 0 || !input.skipField(tag, codedOutput)) {
            done = true;
          }
        }
      } catch (ParseException e) {
        // The partly read message travels with the exception so MessageBuilder.mergeFrom can keep
        // the fields read so far.
        e.unfinishedMessage = this;
        throw e;
      } catch (IOException e) {
        ParseException parseException = new ParseException(e.getMessage());
        parseException.unfinishedMessage = this;
        throw parseException;
      } finally {
        try {
          // Runs even after a failure, so unknown bytes seen before the error are still stored; a
          // flush error is ignored.
          codedOutput.flush();
        } catch (IOException e) {

        } finally {
          this.unknownFields = unknownFieldsOutput.toBytes();
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public FirstMessage(MessageBuilderBase builder) {
    super();
    memoizedIsInitialized = (byte) -1;
    memoizedSerializedSize = -1;
    // Only unknown bytes come from the builder here; buildFirst sets the two fields and bitField0
    // after this returns.
    Bytes builderFields = builder.unknownFields;
    unknownFields = builderFields;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
