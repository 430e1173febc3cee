/*
 * Defines three immutable protobuf-lite messages that nest into one tree. A Spec holds a
 * renderEntityUuid string, a list of Classification entries and an optional GeqPresetCollection.
 * Each Classification holds a type string and a list of OutputChain entries, and each OutputChain
 * holds a name, a list of channel strings and an optional RouteConfiguration. Each message is read
 * through its static PARSER, which decodes tagged fields in a private stream constructor and keeps
 * unrecognised fields as raw bytes; writeTo writes it back once getSerializedSize has cached its
 * length. Values are assembled in a per-message Builder that tracks set fields in a bit mask and
 * shares lists with built messages copy-on-write.
 */
package com.soldanor.pb.dcc;

/** Spec protobuf messages: output chains, classifications and GEQ presets.
 */
public final class Specpb {
  /**
   * The class is only a holder for the nested message types; the private constructor keeps it from
   * being instantiated.
   */
  private Specpb() {}
  /**
   * Adds nothing to the registry, since none of the messages declared here has extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.local.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code spec.OutputChain}
   */
  public static final class OutputChain extends
      com.google.protobuf.local.GeneratedMessageLite
      implements OutputChainOrBuilder {
    // Use OutputChain.newBuilder() to construct.
    private OutputChain(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      // Called only from Builder.buildPartial, which copies the field values and the translated
      // presence mask into the new message afterwards; the unknown bytes are taken from the
      // builder here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves every field null until the static block calls initFields; it is used only for the
     * shared default instance, which starts with no unknown bytes.
     */
    private OutputChain(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY;}

    /**
     * Shared empty message with no presence bits set, created once in the static block.
     * Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final OutputChain defaultInstance;
    public static OutputChain getDefaultInstance() {
      return defaultInstance;
    }

    public OutputChain getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.local.ByteString unknownFields;
    /**
     * Decodes one message from the stream. Defaults are filled by initFields first, then each tag
     * read selects a field until tag 0 marks the end of input. A tag packs field number and wire
     * type as number*8+type, so 10, 18 and 26 are fields 1, 2 and 3 in length-delimited form (wire
     * type 2). Any other tag is copied into the unknown-field buffer so that writeTo emits it
     * again unchanged.
     */
    private OutputChain(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      initFields();
      // Local mask recording whether channels_ has been swapped for a private growable list during
      // this parse. Its bit 0x2 concerns only that list and never reaches the message's presence
      // mask.
      int mutable_bitField0_ = 0;
      // Unrecognised fields are re-encoded into this in-memory buffer through the coded stream
      // below, and they become unknownFields in the finally block.
      com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.local.ByteString.newOutput();
      com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput
          = com.google.protobuf.local.CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // The default branch is listed first, but Java matches case labels regardless of their
          // order, so tags 10, 18 and 26 still reach their own cases.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField copies the field into the unknown buffer. A false result, which
              // comes from an end-group tag, ends the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // A repeated name tag overwrites the earlier value. The raw bytes are stored, and
              // they are decoded to a String only when getName is first called.
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              name_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              // The first channel replaces the shared EMPTY list with a private growable one, and
              // later channels append to it, so wire order is kept. Example: tag 18 "L" followed
              // by tag 18 "R" gives ["L", "R"].
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                channels_ = new com.google.protobuf.local.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000002;
              }
              channels_.add(bs);
              break;
            }
            case 26: {
              Routeconfiguration.RouteConfiguration.Builder subBuilder = null;
              // If a route was already read, the new occurrence is merged into it instead of
              // replacing it. The earlier value is turned into a builder, the new one is merged on
              // top, and buildPartial produces the combined value. Message bit 0x2 then marks
              // route as present.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = route_.toBuilder();
              }
              route_ = input.readMessage(Routeconfiguration.RouteConfiguration.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(route_);
                route_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception so a caller such as
        // Builder.mergeFrom can keep the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped in the protobuf exception type and carry the partial
        // message in the same way.
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the message a caller sees, including one attached to
        // an exception, holds a read-only channel list rather than the growable one used while
        // parsing.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          channels_ = channels_.getUnmodifiableView();
        }
        try {
          // Bytes still buffered in the coded stream are flushed before the snapshot is taken. An
          // IOException from flush is dropped and the snapshot is still taken.
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom overload below goes through this parser, and each parse creates a new
     * message through the stream constructor.
     */
    public static com.google.protobuf.local.Parser<OutputChain> PARSER =
        new com.google.protobuf.local.AbstractParser<OutputChain>() {
      public OutputChain parsePartialFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new OutputChain(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.local.Parser<OutputChain> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask of the built message: 0x1 means name was set and 0x2 means route was set.
     * Channels have no bit because an empty list already means none were given.
     */
    private int bitField0_;
    // optional string name = 1;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The getters below convert between the two forms on
     * demand and cache the converted form here.
     */
    private java.lang.Object name_;
    /**
     * <code>optional string name = 1;</code>
     *
     * <pre>
     * The name of the output chain
     * </pre>
     */
    public boolean hasName() {
      // Tests bit 0x1 only. A name explicitly set to the empty string still counts as present,
      // while an unset name also reads back as the empty string.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string name = 1;</code>
     *
     * <pre>
     * The name of the output chain
     * </pre>
     */
    public java.lang.String getName() {
      // When the stored value is still raw bytes, decodes them as UTF-8 and caches the String only
      // if the bytes are valid UTF-8. Invalid bytes are decoded again on each call, so
      // getNameBytes and writeTo still see the original bytes.
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs = 
            (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string name = 1;</code>
     *
     * <pre>
     * The name of the output chain
     * </pre>
     */
    public com.google.protobuf.local.ByteString
        getNameBytes() {
      // Encodes a stored String as UTF-8 once and caches the bytes, so writeTo and
      // getSerializedSize, which both call this, do not encode it again.
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b = 
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    // repeated string channels = 2;
    public static final int CHANNELS_FIELD_NUMBER = 2;
    /**
     * Holds the shared EMPTY list when no channel was given, otherwise an unmodifiable view made
     * at the end of parsing or in Builder.buildPartial.
     */
    private com.google.protobuf.local.LazyStringList channels_;
    /**
     * <code>repeated string channels = 2;</code>
     */
    public com.google.protobuf.local.ProtocolStringList
        getChannelsList() {
      // Returns the stored list itself, not a copy.
      return channels_;
    }
    /**
     * <code>repeated string channels = 2;</code>
     */
    public int getChannelsCount() {
      return channels_.size();
    }
    /**
     * <code>repeated string channels = 2;</code>
     */
    public java.lang.String getChannels(int index) {
      // An index outside 0 to getChannelsCount()-1 fails with the list's index exception.
      return channels_.get(index);
    }
    /**
     * <code>repeated string channels = 2;</code>
     */
    public com.google.protobuf.local.ByteString
        getChannelsBytes(int index) {
      // Returns one entry in UTF-8 byte form. writeTo and getSerializedSize read entries this way,
      // so strings are not decoded only to be encoded again.
      return channels_.getByteString(index);
    }

    // optional .routeconfiguration.RouteConfiguration route = 3;
    public static final int ROUTE_FIELD_NUMBER = 3;
    /**
     * Never null: it starts as RouteConfiguration's default instance, so getRoute returns an empty
     * value rather than null when hasRoute is false.
     */
    private Routeconfiguration.RouteConfiguration route_;
    /**
     * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
     */
    public boolean hasRoute() {
      // Route presence is bit 0x2 in the message, while the builder tracks it as 0x4; buildPartial
      // translates one into the other.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
     */
    public Routeconfiguration.RouteConfiguration getRoute() {
      return route_;
    }

    /**
     * Sets every field to its empty default. It runs before parsing, so fields absent from the
     * input read as empty, and it runs once on the shared default instance.
     */
    private void initFields() {
      name_ = "";
      channels_ = com.google.protobuf.local.LazyStringArrayList.EMPTY;
      route_ = Routeconfiguration.RouteConfiguration.getDefaultInstance();
    }
    /**
     * Cache of the required-field check: -1 means unknown, 1 means true and 0 means false. There
     * is nothing to verify here, so the value only ever becomes 1 and isInitialized always returns
     * true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first fills the size caches of this message and of the nested route
      // before writeMessage needs those lengths for its prefixes.
      getSerializedSize();
      // Fields go out in number order 1, 2, 3 and are followed by the unknown bytes kept from
      // parsing, so a parse-and-write round trip keeps fields this code does not declare.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getNameBytes());
      }
      // Each channel is written as its own tag-2 entry, so an empty list writes nothing.
      for (int i = 0; i < channels_.size(); i++) {
        output.writeBytes(2, channels_.getByteString(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(3, route_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed. The cached value stays valid because a built message's field
     * values do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(1, getNameBytes());
      }
      {
        int dataSize = 0;
        // Each entry costs a length varint plus its bytes. For example, "L" and "R" cost 2 bytes
        // each, giving a dataSize of 4.
        for (int i = 0; i < channels_.size(); i++) {
          dataSize += com.google.protobuf.local.CodedOutputStream
            .computeBytesSizeNoTag(channels_.getByteString(i));
        }
        size += dataSize;
        // Adds one tag byte per entry because tag 18 fits in a single byte. Two channels add 2, so
        // the example above totals 6 bytes.
        size += 1 * getChannelsList().size();
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(3, route_);
      }
      // Unknown bytes are counted at their raw length because writeTo copies them raw.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization of this message uses the replacement object returned by the base class
      // instead of these fields.
      return super.writeReplace();
    }

    /**
     * Delegates to PARSER. Overloads that take a registry pass it on for extension lookup, and
     * input that is not a valid encoding raises InvalidProtocolBufferException.
     */
    public static OutputChain parseFrom(
        com.google.protobuf.local.ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OutputChain parseFrom(
        com.google.protobuf.local.ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OutputChain parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OutputChain parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OutputChain parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static OutputChain parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can follow
     * one another in one stream. Per protobuf's delimited-read contract, it returns null when the
     * stream is already at its end.
     */
    public static OutputChain parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static OutputChain parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static OutputChain parseFrom(
        com.google.protobuf.local.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static OutputChain parseFrom(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts from the default values with nothing marked as present.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging it into an empty builder, so only its set fields, its
     * non-empty lists and its unknown bytes carry over.
     */
    public static Builder newBuilder(OutputChain prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code spec.OutputChain}
     *
     * <pre>
     * ==== Output Chain topology ====
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          OutputChain, Builder>
        implements OutputChainOrBuilder {
      // Construct using com.soldanor.pb.dcc.Specpb.OutputChain.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field and clears all three builder bits, after running the base class's clear:
       * 0x1 for name, 0x2 for ownership of the channel list, and 0x4 for route.
       */
      public Builder clear() {
        super.clear();
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        channels_ = com.google.protobuf.local.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        route_ = Routeconfiguration.RouteConfiguration.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a fresh builder. The
       * snapshot also hands this builder's channel list over read-only, so the next edit here
       * copies it first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public OutputChain getDefaultInstanceForType() {
        return OutputChain.getDefaultInstance();
      }

      /**
       * Calls isInitialized, which always returns true for this type, so build never throws for
       * missing fields and returns the same result as buildPartial.
       */
      public OutputChain build() {
        OutputChain result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies field references into a new message and translates the presence mask: builder bit
       * 0x1 stays 0x1 and builder bit 0x4 becomes message bit 0x2, because the message has no bit
       * for the list. Example: builder mask 0x7 (name, owned list, route) gives message mask 0x3.
       */
      public OutputChain buildPartial() {
        OutputChain result = new OutputChain(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.name_ = name_;
        // Passes the list on as an unmodifiable view and gives up ownership, so a later add on
        // this builder copies the list first and leaves the built message unchanged.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          channels_ = channels_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.channels_ = channels_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.route_ = route_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(OutputChain other) {
        // The default instance has nothing set, so an identity match returns without changes.
        if (other == OutputChain.getDefaultInstance()) return this;
        // A name that is set in other overwrites this builder's name; an unset name leaves it as
        // it is.
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          name_ = other.name_;
        }
        // If this builder has no channels, it adopts other's read-only list without copying and
        // marks it as not owned. Otherwise it makes its own list owned and appends to it; for
        // example, ["L"] merged with ["R"] gives ["L", "R"].
        if (!other.channels_.isEmpty()) {
          if (channels_.isEmpty()) {
            channels_ = other.channels_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureChannelsIsMutable();
            channels_.addAll(other.channels_);
          }
        }
        // When both sides hold a route, the route is merged field by field rather than replaced.
        if (other.hasRoute()) {
          mergeRoute(other.getRoute());
        }
        // The unknown bytes of both are concatenated, with this builder's bytes first.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * With no required fields declared, the builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it in. On a parse error, the partly read message carried
       * by the exception is still merged in the finally block before the error propagates, so
       * fields read before the fault remain in the builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        OutputChain parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (OutputChain) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 means name is set, 0x2 means this builder owns a growable channel list
       * it may edit in place, and 0x4 means route is set.
       */
      private int bitField0_;

      // optional string name = 1;
      private java.lang.Object name_ = "";
      /**
       * <code>optional string name = 1;</code>
       *
       * <pre>
       * The name of the output chain
       * </pre>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string name = 1;</code>
       *
       * <pre>
       * The name of the output chain
       * </pre>
       */
      public java.lang.String getName() {
        // Uses the same lazy decoding as the message getter, applied to the builder's own field,
        // and caches the String only for valid UTF-8.
        java.lang.Object ref = name_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string name = 1;</code>
       *
       * <pre>
       * The name of the output chain
       * </pre>
       */
      public com.google.protobuf.local.ByteString
          getNameBytes() {
        // Caches the encoded bytes in place of the String, so a later buildPartial passes the byte
        // form on to the message.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.local.ByteString b = 
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 1;</code>
       *
       * <pre>
       * The name of the output chain
       * </pre>
       */
      public Builder setName(
          java.lang.String value) {
        // Null is refused with NullPointerException. The empty string is accepted and still marks
        // name as present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        name_ = value;

        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       *
       * <pre>
       * The name of the output chain
       * </pre>
       */
      public Builder clearName() {
        // Clears bit 0x1 and restores the default instance's name, which initFields set to the
        // empty string.
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = getDefaultInstance().getName();
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       *
       * <pre>
       * The name of the output chain
       * </pre>
       */
      public Builder setNameBytes(
          com.google.protobuf.local.ByteString value) {
        // Stores the bytes without checking that they are valid UTF-8; if they are not, getName
        // decodes them again on each call.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        name_ = value;

        return this;
      }

      // repeated string channels = 2;
      private com.google.protobuf.local.LazyStringList channels_ = com.google.protobuf.local.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write guard. While bit 0x2 is clear, the list may be EMPTY or shared with a built
       * message, so it is copied into a new LazyStringArrayList before any edit and ownership is
       * recorded.
       */
      private void ensureChannelsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          channels_ = new com.google.protobuf.local.LazyStringArrayList(channels_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated string channels = 2;</code>
       */
      public com.google.protobuf.local.ProtocolStringList
          getChannelsList() {
        // Wraps the list read-only, so callers cannot edit it past the copy-on-write guard.
        return channels_.getUnmodifiableView();
      }
      /**
       * <code>repeated string channels = 2;</code>
       */
      public int getChannelsCount() {
        return channels_.size();
      }
      /**
       * <code>repeated string channels = 2;</code>
       */
      public java.lang.String getChannels(int index) {
        return channels_.get(index);
      }
      /**
       * <code>repeated string channels = 2;</code>
       */
      public com.google.protobuf.local.ByteString
          getChannelsBytes(int index) {
        return channels_.getByteString(index);
      }
      /**
       * <code>repeated string channels = 2;</code>
       */
      public Builder setChannels(
          int index, java.lang.String value) {
        // Replaces the entry at index, which must already exist. The list is made owned first, so
        // a built message sharing it is not changed.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureChannelsIsMutable();
        channels_.set(index, value);

        return this;
      }
      /**
       * <code>repeated string channels = 2;</code>
       */
      public Builder addChannels(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureChannelsIsMutable();
        // Appends to the end of the list after taking ownership.
        channels_.add(value);

        return this;
      }
      /**
       * <code>repeated string channels = 2;</code>
       */
      public Builder addAllChannels(
          java.lang.Iterable<java.lang.String> values) {
        // Takes ownership of the list first, then lets the base builder append each value in
        // iteration order.
        ensureChannelsIsMutable();
        super.addAll(values, channels_);

        return this;
      }
      /**
       * <code>repeated string channels = 2;</code>
       */
      public Builder clearChannels() {
        // Points the field back to the shared EMPTY list and drops ownership instead of emptying
        // the list, so a message that shares the old list keeps its entries.
        channels_ = com.google.protobuf.local.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * <code>repeated string channels = 2;</code>
       */
      public Builder addChannelsBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureChannelsIsMutable();
        // Adds raw bytes without a UTF-8 check; they are decoded only when the entry is read as a
        // String.
        channels_.add(value);

        return this;
      }

      // optional .routeconfiguration.RouteConfiguration route = 3;
      private Routeconfiguration.RouteConfiguration route_ = Routeconfiguration.RouteConfiguration.getDefaultInstance();
      /**
       * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
       */
      public boolean hasRoute() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
       */
      public Routeconfiguration.RouteConfiguration getRoute() {
        return route_;
      }
      /**
       * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
       */
      public Builder setRoute(Routeconfiguration.RouteConfiguration value) {
        // Replaces any route already held, without merging, and marks bit 0x4.
        if (value == null) {
    throw new NullPointerException();
  }
  route_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
       */
      public Builder setRoute(
          Routeconfiguration.RouteConfiguration.Builder builderForValue) {
        // Builds the given builder at call time, so later changes to that builder do not reach
        // this field. A null argument fails with NullPointerException at the build call.
        route_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
       */
      public Builder mergeRoute(Routeconfiguration.RouteConfiguration value) {
        // Merges only when a non-default route is already held; otherwise the value is stored
        // directly. In both cases bit 0x4 is set, so merging a default instance still marks route
        // as present.
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            route_ != Routeconfiguration.RouteConfiguration.getDefaultInstance()) {
          route_ =
            Routeconfiguration.RouteConfiguration.newBuilder(route_).mergeFrom(value).buildPartial();
        } else {
          route_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
       */
      public Builder clearRoute() {
        // Restores the default instance and clears bit 0x4, so hasRoute reads false and getRoute
        // returns an empty value.
        route_ = Routeconfiguration.RouteConfiguration.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spec.OutputChain)
    }

    static {
      // Built with the constructor that skips defaults and then filled by initFields, so each has
      // method on it returns false and each getter returns an empty value.
      defaultInstance = new OutputChain(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:spec.OutputChain)
  }

  /**
   * Read API shared by the OutputChain message and its Builder, so code can accept either one.
   */
  public interface OutputChainOrBuilder
      extends com.google.protobuf.local.MessageLiteOrBuilder {

    // optional string name = 1;
    /**
     * <code>optional string name = 1;</code>
     *
     * <pre>
     * The name of the output chain
     * </pre>
     */
    boolean hasName();
    /**
     * <code>optional string name = 1;</code>
     *
     * <pre>
     * The name of the output chain
     * </pre>
     */
    String getName();
    /**
     * <code>optional string name = 1;</code>
     *
     * <pre>
     * The name of the output chain
     * </pre>
     */
    com.google.protobuf.local.ByteString
        getNameBytes();

    // repeated string channels = 2;
    /**
     * <code>repeated string channels = 2;</code>
     */
    com.google.protobuf.local.ProtocolStringList
        getChannelsList();
    /**
     * <code>repeated string channels = 2;</code>
     */
    int getChannelsCount();
    /**
     * <code>repeated string channels = 2;</code>
     */
    java.lang.String getChannels(int index);
    /**
     * <code>repeated string channels = 2;</code>
     */
    com.google.protobuf.local.ByteString
        getChannelsBytes(int index);

    // optional .routeconfiguration.RouteConfiguration route = 3;
    /**
     * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
     */
    boolean hasRoute();
    /**
     * <code>optional .routeconfiguration.RouteConfiguration route = 3;</code>
     */
    Routeconfiguration.RouteConfiguration getRoute();
  }
  /**
   * Protobuf type {@code spec.Classification}
   *
   * <pre>
   * ==== Speaker Configuration ====
   * </pre>
   */
  public static final class Classification extends
      com.google.protobuf.local.GeneratedMessageLite
      implements ClassificationOrBuilder {
    // Use Classification.newBuilder() to construct.
    private Classification(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      // Called only from Builder.buildPartial, which sets the fields afterwards; the unknown bytes
      // come from the builder here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Classification(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY;}

    /**
     * Shared empty Classification, compared by identity in Builder.mergeFrom to skip merging.
     */
    private static final Classification defaultInstance;
    public static Classification getDefaultInstance() {
      return defaultInstance;
    }

    public Classification getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.local.ByteString unknownFields;
    /**
     * Decodes a Classification. Tag 10 (field 1, length-delimited) fills type, and tag 18 (field
     * 2) decodes one nested OutputChain with that type's parser and appends it. Tag 0 ends the
     * input, and any other tag is kept as raw unknown bytes.
     */
    private Classification(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.local.ByteString.newOutput();
      com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput
          = com.google.protobuf.local.CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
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
            case 10: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              type_ = bs;
              break;
            }
            case 18: {
              // The first chain replaces the immutable empty list with an ArrayList, and local bit
              // 0x2 records that the swap has happened.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                supportedOutputChains_ = new java.util.ArrayList<OutputChain>();
                mutable_bitField0_ |= 0x00000002;
              }
              // Each occurrence becomes a separate list entry, whereas a repeated optional message
              // field such as OutputChain's route is merged into one value.
              supportedOutputChains_.add(input.readMessage(OutputChain.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Made read-only in the finally block, so this also applies to a partial message attached
        // to a thrown exception.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          supportedOutputChains_ = java.util.Collections.unmodifiableList(supportedOutputChains_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every Classification parseFrom overload; each parse creates a new message
     * through the stream constructor.
     */
    public static com.google.protobuf.local.Parser<Classification> PARSER =
        new com.google.protobuf.local.AbstractParser<Classification>() {
      public Classification parsePartialFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new Classification(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.local.Parser<Classification> getParserForType() {
      return PARSER;
    }

    /**
     * The message presence mask uses only bit 0x1, for type. The chain list needs no bit because
     * an empty list means none.
     */
    private int bitField0_;
    // optional string type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, and the getters cache whichever form they convert to.
     */
    private java.lang.Object type_;
    /**
     * <code>optional string type = 1;</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string type = 1;</code>
     */
    public java.lang.String getType() {
      // Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid, so
      // invalid input keeps its original bytes for writing.
      java.lang.Object ref = type_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs = 
            (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          type_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string type = 1;</code>
     */
    public com.google.protobuf.local.ByteString
        getTypeBytes() {
      // Encodes a stored String once and keeps the bytes for writeTo and getSerializedSize.
      java.lang.Object ref = type_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b = 
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        type_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    // repeated .spec.OutputChain supportedOutputChains = 2;
    public static final int SUPPORTEDOUTPUTCHAINS_FIELD_NUMBER = 2;
    /**
     * Either the immutable empty list or an unmodifiable list set at the end of parsing or by
     * buildPartial.
     */
    private java.util.List<OutputChain> supportedOutputChains_;
    /**
     * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
     */
    public java.util.List<OutputChain> getSupportedOutputChainsList() {
      return supportedOutputChains_;
    }
    /**
     * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
     */
    public java.util.List<? extends OutputChainOrBuilder>
        getSupportedOutputChainsOrBuilderList() {
      // Returns the same list object typed as the read interface; no copy is made.
      return supportedOutputChains_;
    }
    /**
     * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
     */
    public int getSupportedOutputChainsCount() {
      return supportedOutputChains_.size();
    }
    /**
     * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
     */
    public OutputChain getSupportedOutputChains(int index) {
      return supportedOutputChains_.get(index);
    }
    /**
     * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
     */
    public OutputChainOrBuilder getSupportedOutputChainsOrBuilder(
        int index) {
      return supportedOutputChains_.get(index);
    }

    /**
     * Empty defaults: type reads as the empty string and the chain list is empty.
     */
    private void initFields() {
      type_ = "";
      supportedOutputChains_ = java.util.Collections.emptyList();
    }
    /**
     * Only ever becomes 1, because there are no required fields to check, so isInitialized always
     * returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                        throws java.io.IOException {
      // Sizes are cached first, which includes each nested chain's size, and each chain is then
      // written as its own tag-2 entry in list order.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTypeBytes());
      }
      for (int i = 0; i < supportedOutputChains_.size(); i++) {
        output.writeMessage(2, supportedOutputChains_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(1, getTypeBytes());
      }
      // Each chain costs its tag byte, a length varint and its own cached size, all of which
      // computeMessageSize adds up.
      for (int i = 0; i < supportedOutputChains_.size(); i++) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(2, supportedOutputChains_.get(i));
      }
      // The raw unknown bytes are counted at their own length, matching the raw copy made by
      // writeTo.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Delegates to PARSER; malformed input raises InvalidProtocolBufferException.
     */
    public static Classification parseFrom(
        com.google.protobuf.local.ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Classification parseFrom(
        com.google.protobuf.local.ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Classification parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Classification parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Classification parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Classification parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so messages written one after
     * another in a stream can be read back one at a time.
     */
    public static Classification parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Classification parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Classification parseFrom(
        com.google.protobuf.local.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Classification parseFrom(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a new builder by merging the prototype, so only set fields and non-empty lists carry
     * over.
     */
    public static Builder newBuilder(Classification prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code spec.Classification}
     *
     * <pre>
     * ==== Speaker Configuration ====
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          Classification, Builder>
        implements ClassificationOrBuilder {
      // Construct using com.soldanor.pb.dcc.Specpb.Classification.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Bit 0x1 marks type as set and bit 0x2 marks that the builder owns its chain list; both are
       * cleared along with the values.
       */
      public Builder clear() {
        super.clear();
        type_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        supportedOutputChains_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Snapshots through buildPartial, which also releases ownership of this builder's list, so
       * the next edit here copies it first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Classification getDefaultInstanceForType() {
        return Classification.getDefaultInstance();
      }

      /**
       * isInitialized is always true here, so this never throws and matches buildPartial.
       */
      public Classification build() {
        Classification result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Only the type bit carries over to the message, as 0x1 to 0x1. Bit 0x2 describes ownership,
       * not presence, so it is cleared after the list is handed over read-only.
       */
      public Classification buildPartial() {
        Classification result = new Classification(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          supportedOutputChains_ = java.util.Collections.unmodifiableList(supportedOutputChains_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.supportedOutputChains_ = supportedOutputChains_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A default instance has nothing set and is skipped by the identity check.
       */
      public Builder mergeFrom(Classification other) {
        if (other == Classification.getDefaultInstance()) return this;
        if (other.hasType()) {
          bitField0_ |= 0x00000001;
          type_ = other.type_;
        }
        // Chains from other are appended after this builder's chains and never merged entry by
        // entry; for example, [A] merged with [B, C] gives [A, B, C]. An empty builder list simply
        // adopts other's read-only list without copying.
        if (!other.supportedOutputChains_.isEmpty()) {
          if (supportedOutputChains_.isEmpty()) {
            supportedOutputChains_ = other.supportedOutputChains_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureSupportedOutputChainsIsMutable();
            supportedOutputChains_.addAll(other.supportedOutputChains_);
          }
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, including the partial message attached to a parse error,
       * before any error propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Classification parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (Classification) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 means type is set, and 0x2 means the chain list is owned and may be
       * edited in place.
       */
      private int bitField0_;

      // optional string type = 1;
      private java.lang.Object type_ = "";
      /**
       * <code>optional string type = 1;</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string type = 1;</code>
       */
      public java.lang.String getType() {
        // Uses the same lazy UTF-8 decoding as the message getter, applied to the builder's field.
        java.lang.Object ref = type_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            type_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string type = 1;</code>
       */
      public com.google.protobuf.local.ByteString
          getTypeBytes() {
        // Caches the encoded bytes in place of the String.
        java.lang.Object ref = type_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.local.ByteString b = 
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          type_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string type = 1;</code>
       */
      public Builder setType(
          java.lang.String value) {
        // Null is refused with NullPointerException; any other string, including the empty one,
        // marks type as present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        type_ = value;

        return this;
      }
      /**
       * <code>optional string type = 1;</code>
       */
      public Builder clearType() {
        // Clears bit 0x1 and restores the empty default taken from the default instance.
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = getDefaultInstance().getType();
        return this;
      }
      /**
       * <code>optional string type = 1;</code>
       */
      public Builder setTypeBytes(
          com.google.protobuf.local.ByteString value) {
        // Stores the bytes without a UTF-8 check; getType decodes them when read.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        type_ = value;

        return this;
      }

      // repeated .spec.OutputChain supportedOutputChains = 2;
      private java.util.List<OutputChain> supportedOutputChains_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write guard: a list that is empty or shared with a built message is copied into a
       * new ArrayList before the first edit, and ownership is recorded in bit 0x2.
       */
      private void ensureSupportedOutputChainsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          supportedOutputChains_ = new java.util.ArrayList<OutputChain>(supportedOutputChains_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public java.util.List<OutputChain> getSupportedOutputChainsList() {
        // A read-only wrapper, so callers cannot edit the list past the ownership guard.
        return java.util.Collections.unmodifiableList(supportedOutputChains_);
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public int getSupportedOutputChainsCount() {
        return supportedOutputChains_.size();
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public OutputChain getSupportedOutputChains(int index) {
        return supportedOutputChains_.get(index);
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public Builder setSupportedOutputChains(
          int index, OutputChain value) {
        // Replaces the chain at an existing index; null is refused before the list is touched.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSupportedOutputChainsIsMutable();
        supportedOutputChains_.set(index, value);

        return this;
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public Builder setSupportedOutputChains(
          int index, OutputChain.Builder builderForValue) {
        // Builds the given builder now and stores the result at the existing index.
        ensureSupportedOutputChainsIsMutable();
        supportedOutputChains_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public Builder addSupportedOutputChains(OutputChain value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSupportedOutputChainsIsMutable();
        // Appends after taking ownership of the list.
        supportedOutputChains_.add(value);

        return this;
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public Builder addSupportedOutputChains(
          int index, OutputChain value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSupportedOutputChainsIsMutable();
        // Inserts before the entry at index and shifts later entries up; an index equal to the
        // count appends.
        supportedOutputChains_.add(index, value);

        return this;
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public Builder addSupportedOutputChains(
          OutputChain.Builder builderForValue) {
        ensureSupportedOutputChainsIsMutable();
        // Builds the given builder at call time, so later changes to it do not affect the stored
        // chain.
        supportedOutputChains_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public Builder addSupportedOutputChains(
          int index, OutputChain.Builder builderForValue) {
        ensureSupportedOutputChainsIsMutable();
        // Builds the chain at call time and inserts it at index under the same rules as the plain
        // insert.
        supportedOutputChains_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public Builder addAllSupportedOutputChains(
          java.lang.Iterable<? extends OutputChain> values) {
        ensureSupportedOutputChainsIsMutable();
        // Takes ownership first, then lets the base builder append each value in iteration order.
        super.addAll(values, supportedOutputChains_);

        return this;
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public Builder clearSupportedOutputChains() {
        // Points back to the shared empty list rather than clearing in place, so a built message
        // sharing the old list keeps its chains.
        supportedOutputChains_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
       */
      public Builder removeSupportedOutputChains(int index) {
        ensureSupportedOutputChainsIsMutable();
        // Copies the list first if it is shared, then removes the entry and shifts later entries
        // down by one.
        supportedOutputChains_.remove(index);

        return this;
      }

      // @@protoc_insertion_point(builder_scope:spec.Classification)
    }

    static {
      // The default instance gets initFields defaults and an empty mask, so hasType reads false on
      // it.
      defaultInstance = new Classification(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:spec.Classification)
  }

  /**
   * Read API shared by the Classification message and its Builder. The list-of-interface accessors
   * that the message offers are not part of it.
   */
  public interface ClassificationOrBuilder
      extends com.google.protobuf.local.MessageLiteOrBuilder {

    // optional string type = 1;
    /**
     * <code>optional string type = 1;</code>
     */
    boolean hasType();
    /**
     * <code>optional string type = 1;</code>
     */
    String getType();
    /**
     * <code>optional string type = 1;</code>
     */
    com.google.protobuf.local.ByteString
        getTypeBytes();

    // repeated .spec.OutputChain supportedOutputChains = 2;
    /**
     * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
     */
    java.util.List<OutputChain>
        getSupportedOutputChainsList();
    /**
     * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
     */
    OutputChain getSupportedOutputChains(int index);
    /**
     * <code>repeated .spec.OutputChain supportedOutputChains = 2;</code>
     */
    int getSupportedOutputChainsCount();
  }
  /**
   * Protobuf type {@code spec.Spec}
   *
   * <pre>
   * ==== TOP-LEVEL Spec ====
   * </pre>
   */
  public static final class Spec extends
      com.google.protobuf.local.GeneratedMessageLite
      implements SpecOrBuilder {
    // Use Spec.newBuilder() to construct.
    private Spec(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      // Called only from Builder.buildPartial, which sets the fields and mask afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Spec(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY;}

    /**
     * Shared empty Spec, compared by identity in Builder.mergeFrom.
     */
    private static final Spec defaultInstance;
    public static Spec getDefaultInstance() {
      return defaultInstance;
    }

    public Spec getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.local.ByteString unknownFields;
    /**
     * Decodes a Spec: tag 10 is field 1 (renderEntityUuid), tag 26 is field 3 (one Classification
     * appended per occurrence), and tag 34 is field 4 (presets). No field 2 is declared, so a tag
     * such as 18 reaches the default branch and is kept among the unknown bytes.
     */
    private Spec(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.local.ByteString.newOutput();
      com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput
          = com.google.protobuf.local.CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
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
            case 10: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              // A repeated tag 10 overwrites the earlier value; bytes are decoded lazily by the
              // getter.
              renderEntityUuid_ = bs;
              break;
            }
            case 26: {
              // The first classification replaces the immutable empty list with an ArrayList and
              // sets local bit 0x2, so the list is made read-only in the finally block.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                classification_ = new java.util.ArrayList<Classification>();
                mutable_bitField0_ |= 0x00000002;
              }
              classification_.add(input.readMessage(Classification.PARSER, extensionRegistry));
              break;
            }
            case 34: {
              Geqpreset.GeqPresetCollection.Builder subBuilder = null;
              // A second presets entry is merged into the first: the earlier value is turned into
              // a builder, the new one is merged on top, and buildPartial yields the combined
              // collection. Message bit 0x2 marks presets as present.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = presets_.toBuilder();
              }
              presets_ = input.readMessage(Geqpreset.GeqPresetCollection.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(presets_);
                presets_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        // The partial Spec rides on the exception, so Builder.mergeFrom can keep what was decoded
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even after a failure, so no caller ever receives the growable parse-time list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          classification_ = java.util.Collections.unmodifiableList(classification_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          // Unknown bytes, including any field-2 data, are captured here whether parsing succeeded
          // or not.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every Spec parseFrom overload; each parse creates a new message through the
     * stream constructor.
     */
    public static com.google.protobuf.local.Parser<Spec> PARSER =
        new com.google.protobuf.local.AbstractParser<Spec>() {
      public Spec parsePartialFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new Spec(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.local.Parser<Spec> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x1 means renderEntityUuid was set and 0x2 means presets was set. The
     * classification list has no bit.
     */
    private int bitField0_;
    // optional string renderEntityUUID = 1;
    public static final int RENDERENTITYUUID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; the getters convert between them and cache the result.
     */
    private java.lang.Object renderEntityUuid_;
    /**
     * <code>optional string renderEntityUUID = 1;</code>
     *
     * <pre>
     * The UUID of the RENDER Entity
     * </pre>
     */
    public boolean hasRenderEntityUuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string renderEntityUUID = 1;</code>
     *
     * <pre>
     * The UUID of the RENDER Entity
     * </pre>
     */
    public java.lang.String getRenderEntityUuid() {
      // Decodes stored bytes as UTF-8, caching the String only when the bytes are valid.
      java.lang.Object ref = renderEntityUuid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs = 
            (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          renderEntityUuid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string renderEntityUUID = 1;</code>
     *
     * <pre>
     * The UUID of the RENDER Entity
     * </pre>
     */
    public com.google.protobuf.local.ByteString
        getRenderEntityUuidBytes() {
      // Encodes a stored String once and caches the bytes for writing and sizing.
      java.lang.Object ref = renderEntityUuid_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b = 
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        renderEntityUuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    // repeated .spec.Classification classification = 3;
    public static final int CLASSIFICATION_FIELD_NUMBER = 3;
    /**
     * Either the immutable empty list or an unmodifiable list set after parsing or by
     * buildPartial; the getters return it without copying.
     */
    private java.util.List<Classification> classification_;
    /**
     * <code>repeated .spec.Classification classification = 3;</code>
     *
     * <pre>
     * Classification Settings Messages
     * </pre>
     */
    public java.util.List<Classification> getClassificationList() {
      return classification_;
    }
    /**
     * <code>repeated .spec.Classification classification = 3;</code>
     *
     * <pre>
     * Classification Settings Messages
     * </pre>
     */
    public java.util.List<? extends ClassificationOrBuilder>
        getClassificationOrBuilderList() {
      return classification_;
    }
    /**
     * <code>repeated .spec.Classification classification = 3;</code>
     *
     * <pre>
     * Classification Settings Messages
     * </pre>
     */
    public int getClassificationCount() {
      return classification_.size();
    }
    /**
     * <code>repeated .spec.Classification classification = 3;</code>
     *
     * <pre>
     * Classification Settings Messages
     * </pre>
     */
    public Classification getClassification(int index) {
      return classification_.get(index);
    }
    /**
     * <code>repeated .spec.Classification classification = 3;</code>
     *
     * <pre>
     * Classification Settings Messages
     * </pre>
     */
    public ClassificationOrBuilder getClassificationOrBuilder(
        int index) {
      return classification_.get(index);
    }

    // optional .geqpreset.GeqPresetCollection presets = 4;
    public static final int PRESETS_FIELD_NUMBER = 4;
    /**
     * Never null: it holds the GeqPresetCollection default instance while presets is unset.
     */
    private Geqpreset.GeqPresetCollection presets_;
    /**
     * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
     *
     * <pre>
     * Preset Messages
     * </pre>
     */
    public boolean hasPresets() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
     *
     * <pre>
     * Preset Messages
     * </pre>
     */
    public Geqpreset.GeqPresetCollection getPresets() {
      return presets_;
    }

    /**
     * Empty defaults for all three fields, applied before parsing and to the default instance.
     */
    private void initFields() {
      renderEntityUuid_ = "";
      classification_ = java.util.Collections.emptyList();
      presets_ = Geqpreset.GeqPresetCollection.getDefaultInstance();
    }
    /**
     * Only ever becomes 1, since no required field exists, so isInitialized always returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches sizes first, then writes fields 1, 3 and 4 in that order, followed by the unknown
      // bytes, which include any field-2 data seen on input.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getRenderEntityUuidBytes());
      }
      for (int i = 0; i < classification_.size(); i++) {
        output.writeMessage(3, classification_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(4, presets_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(1, getRenderEntityUuidBytes());
      }
      // Each classification costs its tag byte, a length varint and its own cached size.
      for (int i = 0; i < classification_.size(); i++) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(3, classification_.get(i));
      }
      // Presets are counted only when bit 0x2 is set, matching the same test in writeTo.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(4, presets_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Delegates to PARSER; malformed input raises InvalidProtocolBufferException.
     */
    public static Spec parseFrom(
        com.google.protobuf.local.ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Spec parseFrom(
        com.google.protobuf.local.ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Spec parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Spec parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Spec parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Spec parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed Spec, so consecutive messages in a stream can be read in turn.
     */
    public static Spec parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Spec parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Spec parseFrom(
        com.google.protobuf.local.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Spec parseFrom(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges the prototype into a fresh builder, so only set fields, non-empty lists and unknown
     * bytes carry over.
     */
    public static Builder newBuilder(Spec prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code spec.Spec}
     *
     * <pre>
     * ==== TOP-LEVEL Spec ====
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          Spec, Builder>
        implements SpecOrBuilder {
      // Construct using com.soldanor.pb.dcc.Specpb.Spec.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears the values and the builder bits: 0x1 for renderEntityUuid, 0x2 for ownership of the
       * classification list, and 0x4 for presets.
       */
      public Builder clear() {
        super.clear();
        renderEntityUuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        classification_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        presets_ = Geqpreset.GeqPresetCollection.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Snapshot through buildPartial, which also releases ownership of the classification list in
       * this builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Spec getDefaultInstanceForType() {
        return Spec.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so build never throws and matches buildPartial.
       */
      public Spec build() {
        Spec result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Translates the mask while copying references: builder 0x1 stays 0x1 and builder 0x4
       * becomes message 0x2. Example: builder mask 0x5 (renderEntityUuid and presets set) gives
       * message mask 0x3.
       */
      public Spec buildPartial() {
        Spec result = new Spec(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.renderEntityUuid_ = renderEntityUuid_;
        // Hands the classification list over read-only and drops ownership, so the next edit here
        // copies it and the built Spec is not changed.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          classification_ = java.util.Collections.unmodifiableList(classification_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.classification_ = classification_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.presets_ = presets_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A default instance contributes nothing and is skipped by the identity check.
       */
      public Builder mergeFrom(Spec other) {
        if (other == Spec.getDefaultInstance()) return this;
        if (other.hasRenderEntityUuid()) {
          bitField0_ |= 0x00000001;
          renderEntityUuid_ = other.renderEntityUuid_;
        }
        // Other's classifications are appended after this builder's; an empty builder list adopts
        // other's read-only list without copying and leaves it not owned.
        if (!other.classification_.isEmpty()) {
          if (classification_.isEmpty()) {
            classification_ = other.classification_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureClassificationIsMutable();
            classification_.addAll(other.classification_);
          }
        }
        // Presets are combined through mergePresets, so a collection already held is merged rather
        // than replaced.
        if (other.hasPresets()) {
          mergePresets(other.getPresets());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, including a partial Spec carried by a parse error, before that
       * error propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Spec parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (Spec) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 means renderEntityUuid is set, 0x2 means the classification list is
       * owned, and 0x4 means presets is set.
       */
      private int bitField0_;

      // optional string renderEntityUUID = 1;
      private java.lang.Object renderEntityUuid_ = "";
      /**
       * <code>optional string renderEntityUUID = 1;</code>
       *
       * <pre>
       * The UUID of the RENDER Entity
       * </pre>
       */
      public boolean hasRenderEntityUuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string renderEntityUUID = 1;</code>
       *
       * <pre>
       * The UUID of the RENDER Entity
       * </pre>
       */
      public java.lang.String getRenderEntityUuid() {
        // Lazy UTF-8 decoding that caches the String only for valid bytes, as in the message
        // getter.
        java.lang.Object ref = renderEntityUuid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            renderEntityUuid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string renderEntityUUID = 1;</code>
       *
       * <pre>
       * The UUID of the RENDER Entity
       * </pre>
       */
      public com.google.protobuf.local.ByteString
          getRenderEntityUuidBytes() {
        // Caches the encoded bytes in place of the String for later building and writing.
        java.lang.Object ref = renderEntityUuid_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.local.ByteString b = 
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          renderEntityUuid_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string renderEntityUUID = 1;</code>
       *
       * <pre>
       * The UUID of the RENDER Entity
       * </pre>
       */
      public Builder setRenderEntityUuid(
          java.lang.String value) {
        // Only null is refused; the string's format is not checked, and any other value, including
        // the empty string, marks the field as present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        renderEntityUuid_ = value;

        return this;
      }
      /**
       * <code>optional string renderEntityUUID = 1;</code>
       *
       * <pre>
       * The UUID of the RENDER Entity
       * </pre>
       */
      public Builder clearRenderEntityUuid() {
        // Clears bit 0x1 and restores the default instance's empty string.
        bitField0_ = (bitField0_ & ~0x00000001);
        renderEntityUuid_ = getDefaultInstance().getRenderEntityUuid();
        return this;
      }
      /**
       * <code>optional string renderEntityUUID = 1;</code>
       *
       * <pre>
       * The UUID of the RENDER Entity
       * </pre>
       */
      public Builder setRenderEntityUuidBytes(
          com.google.protobuf.local.ByteString value) {
        // Stores the bytes without a UTF-8 check; the getter decodes them when read.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        renderEntityUuid_ = value;

        return this;
      }

      // repeated .spec.Classification classification = 3;
      private java.util.List<Classification> classification_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write guard: an empty or shared list is copied into a new ArrayList before the
       * first edit, and ownership is recorded in bit 0x2.
       */
      private void ensureClassificationIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          classification_ = new java.util.ArrayList<Classification>(classification_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public java.util.List<Classification> getClassificationList() {
        // A read-only wrapper, so edits must go through the builder methods and their ownership
        // guard.
        return java.util.Collections.unmodifiableList(classification_);
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public int getClassificationCount() {
        return classification_.size();
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Classification getClassification(int index) {
        return classification_.get(index);
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Builder setClassification(
          int index, Classification value) {
        // Replaces the entry at an existing index; null is refused before the list is copied.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureClassificationIsMutable();
        classification_.set(index, value);

        return this;
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Builder setClassification(
          int index, Classification.Builder builderForValue) {
        // Builds the given builder at call time and stores the result at the existing index.
        ensureClassificationIsMutable();
        classification_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Builder addClassification(Classification value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureClassificationIsMutable();
        // Appends after taking ownership of the list.
        classification_.add(value);

        return this;
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Builder addClassification(
          int index, Classification value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureClassificationIsMutable();
        // Inserts before the entry at index; an index equal to the count appends.
        classification_.add(index, value);

        return this;
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Builder addClassification(
          Classification.Builder builderForValue) {
        ensureClassificationIsMutable();
        // Builds the given builder now and appends the result.
        classification_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Builder addClassification(
          int index, Classification.Builder builderForValue) {
        ensureClassificationIsMutable();
        // Builds the given builder now and inserts it at index under the same rules as the plain
        // insert.
        classification_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Builder addAllClassification(
          java.lang.Iterable<? extends Classification> values) {
        ensureClassificationIsMutable();
        // Takes ownership first, then lets the base builder append each value in order.
        super.addAll(values, classification_);

        return this;
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Builder clearClassification() {
        // Points back to the shared empty list and drops ownership, so a built Spec sharing the
        // old list is not changed.
        classification_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * <code>repeated .spec.Classification classification = 3;</code>
       *
       * <pre>
       * Classification Settings Messages
       * </pre>
       */
      public Builder removeClassification(int index) {
        // Copies the list if it is shared, then removes the entry and shifts later entries down.
        ensureClassificationIsMutable();
        classification_.remove(index);

        return this;
      }

      // optional .geqpreset.GeqPresetCollection presets = 4;
      private Geqpreset.GeqPresetCollection presets_ = Geqpreset.GeqPresetCollection.getDefaultInstance();
      /**
       * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
       *
       * <pre>
       * Preset Messages
       * </pre>
       */
      public boolean hasPresets() {
        // Presence of presets is bit 0x4 in the builder but 0x2 in the built Spec.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
       *
       * <pre>
       * Preset Messages
       * </pre>
       */
      public Geqpreset.GeqPresetCollection getPresets() {
        return presets_;
      }
      /**
       * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
       *
       * <pre>
       * Preset Messages
       * </pre>
       */
      public Builder setPresets(Geqpreset.GeqPresetCollection value) {
        // Replaces any collection already held, without merging, and marks bit 0x4.
        if (value == null) {
    throw new NullPointerException();
  }
  presets_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
       *
       * <pre>
       * Preset Messages
       * </pre>
       */
      public Builder setPresets(
          Geqpreset.GeqPresetCollection.Builder builderForValue) {
        // Builds the given builder now, so later edits to it do not reach this field; a null
        // argument fails with NullPointerException.
        presets_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
       *
       * <pre>
       * Preset Messages
       * </pre>
       */
      public Builder mergePresets(Geqpreset.GeqPresetCollection value) {
        // Merges only when a non-default collection is already held; otherwise the value is stored
        // directly. Bit 0x4 is set either way, so merging a default instance still marks presets
        // as present.
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            presets_ != Geqpreset.GeqPresetCollection.getDefaultInstance()) {
          presets_ =
            Geqpreset.GeqPresetCollection.newBuilder(presets_).mergeFrom(value).buildPartial();
        } else {
          presets_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
       *
       * <pre>
       * Preset Messages
       * </pre>
       */
      public Builder clearPresets() {
        // Restores the default collection and clears bit 0x4, so hasPresets reads false.
        presets_ = Geqpreset.GeqPresetCollection.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spec.Spec)
    }

    static {
      // The default Spec gets initFields values and an empty mask, so hasRenderEntityUuid and
      // hasPresets both read false on it.
      defaultInstance = new Spec(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:spec.Spec)
  }

  /**
   * Read API shared by the Spec message and its Builder, so code can read either one the same way.
   */
  public interface SpecOrBuilder
      extends com.google.protobuf.local.MessageLiteOrBuilder {

    // optional string renderEntityUUID = 1;
    /**
     * <code>optional string renderEntityUUID = 1;</code>
     *
     * <pre>
     * The UUID of the RENDER Entity
     * </pre>
     */
    boolean hasRenderEntityUuid();
    /**
     * <code>optional string renderEntityUUID = 1;</code>
     *
     * <pre>
     * The UUID of the RENDER Entity
     * </pre>
     */
    String getRenderEntityUuid();
    /**
     * <code>optional string renderEntityUUID = 1;</code>
     *
     * <pre>
     * The UUID of the RENDER Entity
     * </pre>
     */
    com.google.protobuf.local.ByteString
        getRenderEntityUuidBytes();

    // repeated .spec.Classification classification = 3;
    /**
     * <code>repeated .spec.Classification classification = 3;</code>
     *
     * <pre>
     * Classification Settings Messages
     * </pre>
     */
    java.util.List<Classification>
        getClassificationList();
    /**
     * <code>repeated .spec.Classification classification = 3;</code>
     *
     * <pre>
     * Classification Settings Messages
     * </pre>
     */
    Classification getClassification(int index);
    /**
     * <code>repeated .spec.Classification classification = 3;</code>
     *
     * <pre>
     * Classification Settings Messages
     * </pre>
     */
    int getClassificationCount();

    // optional .geqpreset.GeqPresetCollection presets = 4;
    /**
     * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
     *
     * <pre>
     * Preset Messages
     * </pre>
     */
    boolean hasPresets();
    /**
     * <code>optional .geqpreset.GeqPresetCollection presets = 4;</code>
     *
     * <pre>
     * Preset Messages
     * </pre>
     */
    Geqpreset.GeqPresetCollection getPresets();
  }
}
