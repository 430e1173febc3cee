/*
 * Defines two protocol-buffer lite message types: IconInfo, which holds three optional text fields
 * (small, medium and large icon URIs), and EntityMedia, which holds two optional IconInfo values
 * named brand and model. Each message is immutable. It is made either by its parsing constructor,
 * which reads wire tags from a CodedInputStream, or by its Builder, whose buildPartial copies
 * field values and presence bits into a new instance. Presence is kept per field in a bitField0_
 * int, and only fields whose bit is set are sized and written. Any tags that are not recognised
 * are kept as raw bytes in unknownFields and written back out after the known fields. Each type's
 * OrBuilder interface gives the message and its builder the same read-only view.
 */
package com.soldanor.pb.dcc;

import com.google.protobuf.local.AbstractParser;
import com.google.protobuf.local.ByteString;
import com.google.protobuf.local.CodedInputStream;
import com.google.protobuf.local.CodedOutputStream;
import com.google.protobuf.local.ExtensionRegistryLite;
import com.google.protobuf.local.GeneratedMessageLite;
import com.google.protobuf.local.InvalidProtocolBufferException;
import com.google.protobuf.local.MessageLiteOrBuilder;
import com.google.protobuf.local.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder for the two message classes and their interfaces; the private constructor below
 * keeps it from being instantiated.
 */
public final class Mediainfo {
  private Mediainfo() {}
  /**
   * Left empty: neither message declares extension fields, so there is nothing to add to the
   * registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code IconInfo}
   */
  public static final class IconInfo extends
      GeneratedMessageLite implements
      IconInfoOrBuilder {
    // Use IconInfo.newBuilder() to construct.
    private IconInfo(GeneratedMessageLite.Builder builder) {
      // Only unknown fields come from the builder here; buildPartial assigns the field values and
      // presence bits straight after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initialiser to make the default instance; its fields stay null until
     * initFields runs there.
     */
    private IconInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty message with no presence bits set. mergeFrom and EntityMedia's
     * mergeBrand/mergeModel compare against it by identity.
     */
    private static final IconInfo defaultInstance;
    public static IconInfo getDefaultInstance() {
      return defaultInstance;
    }

    public IconInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parsing constructor: loops over tags until end of input, stores each known field as raw
     * bytes and sets its presence bit, and copies every other tag into unknownFields.
     */
    private IconInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so that fields absent from the input read as "" instead of null.
      initFields();
      int mutable_bitField0_ = 0;
      // Buffer that collects the unknown tags so they can be written back unchanged by writeTo.
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input or the current length limit, which the case
          // 0 branch below treats as end of message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // A false result ends the loop, as happens for an end-group tag. Otherwise the field
              // has been copied into the unknown-field buffer and reading goes on.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type. The bytes are
            // kept undecoded and UTF-8 decoding waits until a getter asks for a String. If the
            // field appears twice, the later value overwrites the earlier one.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              smallIconUri_ = bs;
              break;
            }
            // Tag 18 is (2 << 3) | 2, field 2; handled the same way as field 1, using presence bit
            // 0x2.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              mediumIconUri_ = bs;
              break;
            }
            // Tag 26 is (3 << 3) | 2, field 3; presence bit 0x4.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              largeIconUri_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so that Builder.mergeFrom(CodedInputStream) can recover
        // them through getUnfinishedMessage.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped so that callers only see InvalidProtocolBufferException,
        // still carrying the partly read message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // The coded stream buffers writes, so it must be flushed before its bytes are taken from
          // the underlying output.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Inside finally, so unknownFields is set even when parsing fails and the unfinished
          // message stays usable.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every static parseFrom overload goes through this parser. parsePartialFrom simply runs the
     * parsing constructor above.
     */
    public static Parser<IconInfo> PARSER =
        new AbstractParser<IconInfo>() {
      public IconInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IconInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IconInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 smallIconUri, 0x2 mediumIconUri, 0x4 largeIconUri. For example, a message
     * with only small and large set holds 0x5.
     */
    private int bitField0_;
    public static final int SMALLICONURI_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and the getters below switch it between the two
     * forms.
     */
    private Object smallIconUri_;
    /**
     * <code>optional string smallIconUri = 1;</code>
     */
    public boolean hasSmallIconUri() {
      // Reports whether the field was set or parsed, whatever its value is; after the builder's
      // setSmallIconUri(""), this still returns true.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string smallIconUri = 1;</code>
     */
    public String getSmallIconUri() {
      // Decodes the stored bytes on first use. The String is cached only when the bytes are valid
      // UTF-8, so invalid input keeps its original bytes for serialisation and is decoded again on
      // each call.
      Object ref = smallIconUri_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          smallIconUri_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string smallIconUri = 1;</code>
     */
    public ByteString getSmallIconUriBytes() {
      // Encodes a cached String back to UTF-8 and stores the ByteString in its place. writeTo and
      // getSerializedSize use this form.
      Object ref = smallIconUri_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        smallIconUri_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MEDIUMICONURI_FIELD_NUMBER = 2;
    private Object mediumIconUri_;
    /**
     * <code>optional string mediumIconUri = 2;</code>
     */
    public boolean hasMediumIconUri() {
      // Same presence test as hasSmallIconUri, using bit 0x2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string mediumIconUri = 2;</code>
     */
    public String getMediumIconUri() {
      // Same lazy decoding and conditional caching as getSmallIconUri.
      Object ref = mediumIconUri_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mediumIconUri_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string mediumIconUri = 2;</code>
     */
    public ByteString getMediumIconUriBytes() {
      // Same encode-and-cache step as getSmallIconUriBytes.
      Object ref = mediumIconUri_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        mediumIconUri_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LARGEICONURI_FIELD_NUMBER = 3;
    private Object largeIconUri_;
    /**
     * <code>optional string largeIconUri = 3;</code>
     */
    public boolean hasLargeIconUri() {
      // Same presence test, using bit 0x4.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string largeIconUri = 3;</code>
     */
    public String getLargeIconUri() {
      // Same lazy decoding and conditional caching as getSmallIconUri.
      Object ref = largeIconUri_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          largeIconUri_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string largeIconUri = 3;</code>
     */
    public ByteString getLargeIconUriBytes() {
      // Same encode-and-cache step as getSmallIconUriBytes.
      Object ref = largeIconUri_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        largeIconUri_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Gives every field the empty string as its default. The presence bits are left alone, so the
     * has* methods stay false.
     */
    private void initFields() {
      smallIconUri_ = "";
      mediumIconUri_ = "";
      largeIconUri_ = "";
    }
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. Only 1 is ever stored,
     * because the message has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect of filling memoizedSerializedSize before any bytes are written.
      getSerializedSize();
      // Only fields with their presence bit set are written, in field-number order. A field
      // holding "" whose bit is not set adds no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getSmallIconUriBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getMediumIconUriBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getLargeIconUriBytes());
      }
      // Unknown fields go out after the known ones, so a parse followed by a write keeps tags this
      // code does not know.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * The size is computed once and cached, which is valid because the field bytes never change
     * after construction. For example, only smallIconUri "abc" gives 1 tag byte + 1 length byte +
     * 3 data bytes = 5, plus unknownFields.size().
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getSmallIconUriBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getMediumIconUriBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getLargeIconUriBytes());
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parse overloads delegate to PARSER. The parseDelimitedFrom forms first read a varint
     * length prefix and then parse exactly that many bytes.
     */
    public static IconInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IconInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IconInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IconInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IconInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IconInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IconInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IconInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IconInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IconInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) and toBuilder start from an empty builder and merge in only the fields
     * the prototype has set, along with its unknown fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(IconInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code IconInfo}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          IconInfo, Builder>
        implements
        IconInfoOrBuilder {
      // Construct using com.soldanor.pb.dcc.Mediainfo.IconInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to "" and clears its presence bit, so a reused builder starts out like
       * newBuilder().
       */
      public Builder clear() {
        super.clear();
        smallIconUri_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        mediumIconUri_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        largeIconUri_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Takes a snapshot with buildPartial and merges it into a fresh builder, so the clone
        // carries only the fields whose bits are set.
        return create().mergeFrom(buildPartial());
      }

      public IconInfo getDefaultInstanceForType() {
        return IconInfo.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so build returns the same result as
       * buildPartial.
       */
      public IconInfo build() {
        IconInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Field values are copied whether or not their bits are set, while the bits are carried over
       * separately. An unset field therefore shows its default "" with has* false. The values are
       * immutable, so later builder edits do not change the result.
       */
      public IconInfo buildPartial() {
        IconInfo result = new IconInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.smallIconUri_ = smallIconUri_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.mediumIconUri_ = mediumIconUri_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.largeIconUri_ = largeIconUri_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(IconInfo other) {
        // Identity shortcut: merging the shared default instance changes nothing.
        if (other == IconInfo.getDefaultInstance()) return this;
        // Only fields the other message has set overwrite this builder's fields. For example, a
        // builder holding small "a" merged with a message holding only large "b" ends up with
        // both. The raw field is copied, so no decoding takes place.
        if (other.hasSmallIconUri()) {
          bitField0_ |= 0x00000001;
          smallIconUri_ = other.smallIconUri_;
        }
        if (other.hasMediumIconUri()) {
          bitField0_ |= 0x00000002;
          mediumIconUri_ = other.mediumIconUri_;
        }
        if (other.hasLargeIconUri()) {
          bitField0_ |= 0x00000004;
          largeIconUri_ = other.largeIconUri_;
        }
        // Unknown fields add up: the other message's bytes are appended after those already held.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a message from the stream and merges it in. If parsing fails, the fields read
       * before the error are still merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IconInfo parsedMessage = null;
        try {
          parsedMessage = (IconInfo) PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IconInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as the message's bitField0_, and buildPartial relies on that when
       * copying.
       */
      private int bitField0_;

      /**
       * Starts as "", matching the default instance, so getters on a new builder never return
       * null.
       */
      private Object smallIconUri_ = "";
      /**
       * <code>optional string smallIconUri = 1;</code>
       */
      public boolean hasSmallIconUri() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string smallIconUri = 1;</code>
       */
      public String getSmallIconUri() {
        // Same lazy decoding as the message getter, with the String cached only for valid UTF-8.
        Object ref = smallIconUri_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            smallIconUri_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string smallIconUri = 1;</code>
       */
      public ByteString getSmallIconUriBytes() {
        // Same encode-and-cache step as the message's getSmallIconUriBytes.
        Object ref = smallIconUri_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          smallIconUri_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string smallIconUri = 1;</code>
       */
      public Builder setSmallIconUri(
          String value) {
        // Rejects null: the field must always hold a String or a ByteString for the getters' casts
        // to succeed.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        smallIconUri_ = value;

        return this;
      }
      /**
       * <code>optional string smallIconUri = 1;</code>
       */
      public Builder clearSmallIconUri() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Puts back the default instance's value, "", and clears the bit, so hasSmallIconUri turns
        // false.
        smallIconUri_ = getDefaultInstance().getSmallIconUri();

        return this;
      }
      /**
       * <code>optional string smallIconUri = 1;</code>
       */
      public Builder setSmallIconUriBytes(
          ByteString value) {
        // Stores the bytes as given, without checking UTF-8; decoding happens later in
        // getSmallIconUri.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        smallIconUri_ = value;

        return this;
      }

      /**
       * mediumIconUri has the same builder members as smallIconUri, using presence bit 0x2.
       */
      private Object mediumIconUri_ = "";
      /**
       * <code>optional string mediumIconUri = 2;</code>
       */
      public boolean hasMediumIconUri() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string mediumIconUri = 2;</code>
       */
      public String getMediumIconUri() {
        // Same lazy decoding and conditional caching as the builder's getSmallIconUri.
        Object ref = mediumIconUri_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            mediumIconUri_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string mediumIconUri = 2;</code>
       */
      public ByteString getMediumIconUriBytes() {
        Object ref = mediumIconUri_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          mediumIconUri_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string mediumIconUri = 2;</code>
       */
      public Builder setMediumIconUri(
          String value) {
        // Rejects null for the same reason as setSmallIconUri.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        mediumIconUri_ = value;

        return this;
      }
      /**
       * <code>optional string mediumIconUri = 2;</code>
       */
      public Builder clearMediumIconUri() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Puts back "" and clears bit 0x2.
        mediumIconUri_ = getDefaultInstance().getMediumIconUri();

        return this;
      }
      /**
       * <code>optional string mediumIconUri = 2;</code>
       */
      public Builder setMediumIconUriBytes(
          ByteString value) {
        // Stores raw bytes; UTF-8 is checked only later, when decoding.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        mediumIconUri_ = value;

        return this;
      }

      /**
       * largeIconUri has the same builder members as smallIconUri, using presence bit 0x4.
       */
      private Object largeIconUri_ = "";
      /**
       * <code>optional string largeIconUri = 3;</code>
       */
      public boolean hasLargeIconUri() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string largeIconUri = 3;</code>
       */
      public String getLargeIconUri() {
        // Same lazy decoding and conditional caching as the builder's getSmallIconUri.
        Object ref = largeIconUri_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            largeIconUri_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string largeIconUri = 3;</code>
       */
      public ByteString getLargeIconUriBytes() {
        Object ref = largeIconUri_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          largeIconUri_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string largeIconUri = 3;</code>
       */
      public Builder setLargeIconUri(
          String value) {
        // Rejects null for the same reason as setSmallIconUri.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        largeIconUri_ = value;

        return this;
      }
      /**
       * <code>optional string largeIconUri = 3;</code>
       */
      public Builder clearLargeIconUri() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Puts back "" and clears bit 0x4.
        largeIconUri_ = getDefaultInstance().getLargeIconUri();

        return this;
      }
      /**
       * <code>optional string largeIconUri = 3;</code>
       */
      public Builder setLargeIconUriBytes(
          ByteString value) {
        // Stores raw bytes; UTF-8 is checked only later, when decoding.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        largeIconUri_ = value;

        return this;
      }
    }

    static {
      // Builds the shared default instance once, when the class loads; initFields gives it "" in
      // every field and no presence bits.
      defaultInstance = new IconInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by IconInfo and IconInfo.Builder, so code that only reads fields can
   * take either one.
   */
  public interface IconInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string smallIconUri = 1;</code>
     */
    boolean hasSmallIconUri();
    /**
     * <code>optional string smallIconUri = 1;</code>
     */
    String getSmallIconUri();
    /**
     * <code>optional string smallIconUri = 1;</code>
     */
    ByteString
        getSmallIconUriBytes();

    /**
     * <code>optional string mediumIconUri = 2;</code>
     */
    boolean hasMediumIconUri();
    /**
     * <code>optional string mediumIconUri = 2;</code>
     */
    String getMediumIconUri();
    /**
     * <code>optional string mediumIconUri = 2;</code>
     */
    ByteString
        getMediumIconUriBytes();

    /**
     * <code>optional string largeIconUri = 3;</code>
     */
    boolean hasLargeIconUri();
    /**
     * <code>optional string largeIconUri = 3;</code>
     */
    String getLargeIconUri();
    /**
     * <code>optional string largeIconUri = 3;</code>
     */
    ByteString
        getLargeIconUriBytes();
  }

  /**
   * Protobuf type {@code EntityMedia}
   */
  public static final class EntityMedia extends
      GeneratedMessageLite implements
      EntityMediaOrBuilder {
    // Use EntityMedia.newBuilder() to construct.
    private EntityMedia(GeneratedMessageLite.Builder builder) {
      // As in IconInfo, only unknown fields come from the builder; buildPartial fills in brand_,
      // model_ and the bits afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initialiser; brand_ and model_ stay null until initFields runs
     * there.
     */
    private EntityMedia(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final EntityMedia defaultInstance;
    public static EntityMedia getDefaultInstance() {
      return defaultInstance;
    }

    public EntityMedia getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parsing constructor: reads embedded IconInfo messages for tags 10 and 18 and copies all
     * other tags into unknownFields, in the same way as IconInfo's parser.
     */
    private EntityMedia(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Makes absent submessages read as the default IconInfo instead of null.
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means the end of the input or length limit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, brand, sent length-delimited. If brand was already seen, the
            // earlier value is merged with the new one rather than replaced. For example, a first
            // brand with small "a" followed by a second with large "b" gives one brand holding
            // both.
            case 10: {
              IconInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = brand_.toBuilder();
              }
              // readMessage reads the length prefix and parses an IconInfo limited to that many
              // bytes.
              brand_ = input.readMessage(IconInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(brand_);
                brand_ = subBuilder.buildPartial();
              }
              // The bit is set after the read, so the check above only sees earlier occurrences of
              // the field.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, model, with the same merge-on-repeat rule as brand.
            case 18: {
              IconInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = model_.toBuilder();
              }
              model_ = input.readMessage(IconInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(model_);
                model_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly built message so the builder's mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flushes the buffered unknown-field writes before taking their bytes.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Set inside finally, so a failed parse still leaves unknownFields non-null.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for all EntityMedia parseFrom overloads; it runs the parsing constructor above.
     */
    public static Parser<EntityMedia> PARSER =
        new AbstractParser<EntityMedia>() {
      public EntityMedia parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new EntityMedia(input, extensionRegistry);
      }
    };

    @Override
    public Parser<EntityMedia> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 brand and 0x2 model.
     */
    private int bitField0_;
    public static final int BRAND_FIELD_NUMBER = 1;
    private IconInfo brand_;
    /**
     * <code>optional IconInfo brand = 1;</code>
     */
    public boolean hasBrand() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional IconInfo brand = 1;</code>
     */
    public IconInfo getBrand() {
      // Returns the shared default IconInfo rather than null when brand is absent; check hasBrand
      // to tell an unset field from an empty one.
      return brand_;
    }

    public static final int MODEL_FIELD_NUMBER = 2;
    private IconInfo model_;
    /**
     * <code>optional IconInfo model = 2;</code>
     */
    public boolean hasModel() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional IconInfo model = 2;</code>
     */
    public IconInfo getModel() {
      return model_;
    }

    /**
     * Both submessages default to the shared empty IconInfo.
     */
    private void initFields() {
      brand_ = IconInfo.getDefaultInstance();
      model_ = IconInfo.getDefaultInstance();
    }
    /**
     * Only 1 is ever stored, because neither this message nor IconInfo has required fields.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the cached size first; writeMessage then writes each submessage's length prefix from
      // that submessage's getSerializedSize.
      getSerializedSize();
      // Submessages whose bit is clear are skipped, even if they hold a non-default value.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, brand_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, model_);
      }
      // Unknown fields are written last, as in IconInfo.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Cached like IconInfo's size. For example, a brand whose smallIconUri is "abc" (5 bytes, as
     * traced in IconInfo) adds 1 tag byte + 1 length byte + 5 = 7.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, brand_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, model_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parse overload delegates to PARSER; the delimited forms expect a varint length prefix.
     */
    public static EntityMedia parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EntityMedia parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EntityMedia parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EntityMedia parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EntityMedia parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static EntityMedia parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static EntityMedia parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static EntityMedia parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static EntityMedia parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static EntityMedia parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the set submessages of the prototype, merging them through mergeBrand and
     * mergeModel.
     */
    public static Builder newBuilder(EntityMedia prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code EntityMedia}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EntityMedia, Builder>
        implements
        EntityMediaOrBuilder {
      // Construct using com.soldanor.pb.dcc.Mediainfo.EntityMedia.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both submessages to the default IconInfo and clears their bits.
       */
      public Builder clear() {
        super.clear();
        brand_ = IconInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        model_ = IconInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Snapshot through buildPartial, then merged into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public EntityMedia getDefaultInstanceForType() {
        return EntityMedia.getDefaultInstance();
      }

      /**
       * isInitialized is always true here, so no exception is thrown.
       */
      public EntityMedia build() {
        EntityMedia result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Submessage references are shared with the result, which is safe because IconInfo instances
       * are immutable. The bits are copied so that has* matches the builder.
       */
      public EntityMedia buildPartial() {
        EntityMedia result = new EntityMedia(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.brand_ = brand_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.model_ = model_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Identity shortcut for the default instance. Each set submessage is then merged field by
       * field instead of replaced.
       */
      public Builder mergeFrom(EntityMedia other) {
        if (other == EntityMedia.getDefaultInstance()) return this;
        if (other.hasBrand()) {
          mergeBrand(other.getBrand());
        }
        if (other.hasModel()) {
          mergeModel(other.getModel());
        }
        // Appends the other message's unknown bytes after this builder's own.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error, the fields read before the failure are merged in and then the exception
       * is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        EntityMedia parsedMessage = null;
        try {
          parsedMessage = (EntityMedia) PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (EntityMedia) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts at the default IconInfo, so getBrand on a new builder returns an empty message
       * rather than null.
       */
      private IconInfo brand_ = IconInfo.getDefaultInstance();
      /**
       * <code>optional IconInfo brand = 1;</code>
       */
      public boolean hasBrand() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional IconInfo brand = 1;</code>
       */
      public IconInfo getBrand() {
        return brand_;
      }
      /**
       * <code>optional IconInfo brand = 1;</code>
       */
      public Builder setBrand(IconInfo value) {
        // Null is rejected because writeTo and getSerializedSize would fail on a null submessage.
        if (value == null) {
          throw new NullPointerException();
        }
        brand_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional IconInfo brand = 1;</code>
       */
      public Builder setBrand(
          IconInfo.Builder builderForValue) {
        // Calls build() on the given builder right away, so later changes to that builder do not
        // reach this field.
        brand_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional IconInfo brand = 1;</code>
       */
      public Builder mergeBrand(IconInfo value) {
        // Merges field by field only when brand is already set and is not the shared default;
        // otherwise the value is stored directly. For example, existing small "a" merged with
        // large "b" gives small "a" and large "b", while merging into an unset brand just stores
        // the value.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            brand_ != IconInfo.getDefaultInstance()) {
          brand_ =
            IconInfo.newBuilder(brand_).mergeFrom(value).buildPartial();
        } else {
          brand_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional IconInfo brand = 1;</code>
       */
      public Builder clearBrand() {
        // Goes back to the default IconInfo and clears bit 0x1.
        brand_ = IconInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * model has the same builder members as brand, using presence bit 0x2.
       */
      private IconInfo model_ = IconInfo.getDefaultInstance();
      /**
       * <code>optional IconInfo model = 2;</code>
       */
      public boolean hasModel() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional IconInfo model = 2;</code>
       */
      public IconInfo getModel() {
        return model_;
      }
      /**
       * <code>optional IconInfo model = 2;</code>
       */
      public Builder setModel(IconInfo value) {
        // Null is rejected for the same reason as in setBrand.
        if (value == null) {
          throw new NullPointerException();
        }
        model_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional IconInfo model = 2;</code>
       */
      public Builder setModel(
          IconInfo.Builder builderForValue) {
        // Snapshots the given builder with build(), as setBrand does.
        model_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional IconInfo model = 2;</code>
       */
      public Builder mergeModel(IconInfo value) {
        // Same merge rule as mergeBrand, applied to model.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            model_ != IconInfo.getDefaultInstance()) {
          model_ =
            IconInfo.newBuilder(model_).mergeFrom(value).buildPartial();
        } else {
          model_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional IconInfo model = 2;</code>
       */
      public Builder clearModel() {
        // Goes back to the default IconInfo and clears bit 0x2.
        model_ = IconInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
    }

    static {
      // Creates the shared empty EntityMedia once; initFields points both of its submessages at
      // IconInfo's default instance.
      defaultInstance = new EntityMedia(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by EntityMedia and its Builder; getBrand and getModel return IconInfo
   * values, never builders.
   */
  public interface EntityMediaOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional IconInfo brand = 1;</code>
     */
    boolean hasBrand();
    /**
     * <code>optional IconInfo brand = 1;</code>
     */
    IconInfo getBrand();

    /**
     * <code>optional IconInfo model = 2;</code>
     */
    boolean hasModel();
    /**
     * <code>optional IconInfo model = 2;</code>
     */
    IconInfo getModel();
  }
}
