/*
 * Builds and merges both two-int message types through one class: kind 0 works on FirstMessage and
 * any other kind on SecondMessage, chosen anew by each switch. The builder keeps its own first,
 * second and bitField0; the merge methods copy in the fields whose bits are set in the source and
 * append its unknown bytes, and the build methods copy the builder's state into a new message.
 * mergeFrom parses a whole message from a stream, then merges it.
 */
package app.proto;

import androidx.datastore.preferences.protobuf.s1_2;

import protobuf.BuilderApi;
import protobuf.Bytes;
import protobuf.ExtensionTable;
import protobuf.InputReader;
import protobuf.MessageApi;
import protobuf.MessageBase;
import protobuf.MessageBuilderBase;
import protobuf.ParseException;

// Builder shared by FirstMessage (kind 0) and SecondMessage (other kinds).
public final class MessageBuilder extends MessageBuilderBase {
  public int bitField0;
  public int first;
  /**
   * Fixed at construction; 0 selects FirstMessage, every other value SecondMessage, so 1 and 5 act
   * alike.
   */
  public final int kind;
  public int second;

  public MessageBuilder(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final MessageApi build() {
    switch (kind) {
      case 0:
        FirstMessage result = buildFirst();
        // A message reporting itself uninitialized makes build throw s1_2 rather than return it.
        int requiredByte = result.isInitialized() ? 1 : 0;
        if (requiredByte == 0) {
          throw new s1_2();
        } else {
          return result;
        }
      default:
        SecondMessage result2 = buildSecond();
        int requiredByte2 = result2.isInitialized() ? 1 : 0;
        if (requiredByte2 == 0) {
          throw new s1_2();
        } else {
          return result2;
        }
    }
  }

  @Override
  public final BuilderApi mergeFrom(InputReader input, ExtensionTable extensionRegistry) throws ParseException {
    switch (kind) {
      case 0:
        FirstMessage partialFirst = null;
        FirstMessage firstMessage;
        try {
          firstMessage = (FirstMessage) FirstMessage.PARSER.parsePartial(input, extensionRegistry);
        } catch (ParseException exception) {
          // Only a ParseException yields a partial message; any other throwable leaves
          // partialFirst null, so nothing is merged before it propagates.
          partialFirst = (FirstMessage)exception.unfinishedMessage;
          throw exception;
        } finally {
          // Keep whatever was read before a parse failure.
          if (partialFirst != null) {
            mergeFirst(partialFirst);
          }
        }
        // Reached only on a successful parse, so the full message is merged exactly once.
        mergeFirst(firstMessage);
        return this;
      default:
        SecondMessage partialSecond = null;
        SecondMessage secondMessage;
        try {
          secondMessage = (SecondMessage) SecondMessage.PARSER.parsePartial(input, extensionRegistry);
        } catch (ParseException exception) {
          partialSecond = (SecondMessage)exception.unfinishedMessage;
          throw exception;
        } finally {
          if (partialSecond != null) {
            mergeSecond(partialSecond);
          }
        }
        mergeSecond(secondMessage);
        return this;
    }
  }

  @Override
  public final MessageBuilderBase mergeMessage(MessageBase message) {
    switch (kind) {
      case 0:
        mergeFirst((FirstMessage)message);
        return this;
      default:
        mergeSecond((SecondMessage)message);
        return this;
    }
  }

  @Override
  public final Object clone() {
    // Clone goes through a built message, so the copy gets equal field values, bits and unknown
    // bytes but shares no builder state.
    Object obj;
    switch (kind) {
      case 0:
        MessageBuilder builder = new MessageBuilder(0);
        FirstMessage result = buildFirst();
        builder.mergeFirst(result);
        obj = builder;
        break;
      default:
        // Any non-zero kind clones as kind 1, which behaves the same.
        MessageBuilder builder2 = new MessageBuilder(1);
        SecondMessage result2 = buildSecond();
        builder2.mergeSecond(result2);
        obj = builder2;
        break;
    }
    return obj;
  }

  public final FirstMessage buildFirst() {
    FirstMessage result = new FirstMessage(this);
    // Values are copied whether or not their bits are set; only the copied bits decide what the
    // message later writes.
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    int countedBits = from_bitField0_ & 1;
    if (countedBits == 1) to_bitField0_ |= 1;
    result.first = first;
    int countedBits2 = from_bitField0_ & 2;
    if (countedBits2 == 2) to_bitField0_ |= 2;
    result.second = second;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public final SecondMessage buildSecond() {
    SecondMessage result = new SecondMessage(this);
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    int countedBits = from_bitField0_ & 1;
    if (countedBits == 1) to_bitField0_ |= 1;
    result.first = first;
    int countedBits2 = from_bitField0_ & 2;
    if (countedBits2 == 2) to_bitField0_ |= 2;
    result.second = second;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public final void mergeFirst(FirstMessage other) {
    // The shared empty default is skipped by identity; another message with no bits set changes
    // nothing except appending its unknown bytes.
    if (other == FirstMessage.DEFAULT_INSTANCE) {
      return;
    } else {
      int countedBits = other.bitField0 & 1;
      if (countedBits == 1) {
        int value = other.first;
        // A set field in other overwrites the builder's value; for example, a builder with first 3
        // merged with a message holding only second 9 ends with first 3, second 9 and bitField0 3.
        bitField0 |= 1;
        first = value;
      }
      int countedBits2 = other.bitField0 & 2;
      if (countedBits2 == 2) {
        int value2 = other.second;
        bitField0 |= 2;
        second = value2;
      }
      Bytes existing = unknownFields;
      // Unknown bytes accumulate in merge order rather than being replaced.
      unknownFields = existing.concat(other.unknownFields);
      return;
    }
  }

  public final void mergeSecond(SecondMessage other) {
    if (other == SecondMessage.DEFAULT_INSTANCE) {
      return;
    } else {
      int countedBits = other.bitField0 & 1;
      if (countedBits == 1) {
        int value = other.first;
        bitField0 |= 1;
        first = value;
      }
      int countedBits2 = other.bitField0 & 2;
      if (countedBits2 == 2) {
        int value2 = other.second;
        bitField0 |= 2;
        second = value2;
      }
      Bytes existing = unknownFields;
      unknownFields = existing.concat(other.unknownFields);
      return;
    }
  }
}
