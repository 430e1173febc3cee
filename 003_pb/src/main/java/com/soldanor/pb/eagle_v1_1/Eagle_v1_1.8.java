package com.soldanor.pb.eagle_v1_1;

import com.soldanor.pb.coef.CoefHpf2;
import com.soldanor.pb.coef.CoefTbhd2;
import com.soldanor.pb.coef.CoefWowhdxHpf2;
import com.soldanor.pb.coef.CoefWowhdxXover2;
import com.soldanor.pb.dcc.Locator;
import com.soldanor.pb.model.Listeningmodel;
import com.soldanor.pb.tech.TechAeq2;
import com.soldanor.pb.tech.TechEnhance22;
import com.soldanor.pb.tech.TechGeq10B2;
import com.soldanor.pb.tech.TechHpx2;
import com.soldanor.pb.tech.TechTruVolHd2;
import com.soldanor.pb.tech.TechWowHdx2;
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
import java.util.List;

public final class Eagle_v1_1 {
  /**
   * Read-only view shared by EagleSettings and its Builder, so callers can read either without
   * building.
   */
  public interface EagleSettingsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.soldanor.pb.eagle_v1_1.EagleSettings)
      MessageLiteOrBuilder {

    /**
     * <code>optional string version = 1;</code>
     */
    boolean hasVersion();
    /**
     * <code>optional string version = 1;</code>
     */
    String getVersion();
    /**
     * <code>optional string version = 1;</code>
     */
    com.google.protobuf.local.ByteString
        getVersionBytes();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
     */
    boolean hasPremix();
    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
     */
    Premix getPremix();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
     */
    boolean hasPostmix();
    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
     */
    Postmix getPostmix();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
     */
    boolean hasPremixFader();
    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
     */
    FaderInfo getPremixFader();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
     */
    boolean hasPostmixFader();
    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
     */
    FaderInfo getPostmixFader();

    /**
     * <code>optional int32 routeFlags = 10;</code>
     */
    boolean hasRouteFlags();
    /**
     * <code>optional int32 routeFlags = 10;</code>
     */
    int getRouteFlags();
  }
  /**
   * Protobuf type {@code com.soldanor.pb.eagle_v1_1.EagleSettings}
   */
  public static final class EagleSettings extends
      GeneratedMessageLite implements
      // @@protoc_insertion_point(message_implements:com.soldanor.pb.eagle_v1_1.EagleSettings)
      EagleSettingsOrBuilder {

    /**
     * Shared empty message; mergeFrom and the sub-message merges compare against it by identity.
     */
    private static final EagleSettings defaultInstance;

    private final ByteString unknownFields;
    /**
     * Presence bits: 0x01 version, 0x02 premix, 0x04 postmix, 0x08 premixFader, 0x10 postmixFader,
     * 0x20 routeFlags. A field is written only when its bit is set, whatever its value.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; the accessors convert lazily and cache the converted
     * form.
     */
    private Object version_;
    private Premix premix_;
    private Postmix postmix_;
    private FaderInfo premixFader_;
    private FaderInfo postmixFader_;
    private int routeFlags_;

    /**
     * Mutable builder whose setters return this for chaining. Its bitField0_ uses the same bit
     * layout as the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EagleSettings, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:com.soldanor.pb.eagle_v1_1.EagleSettings)
        EagleSettingsOrBuilder {
      private int bitField0_;

      // Construct using com.soldanor.pb.eagle_v1_1.Eagle_v1_1.EagleSettings.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        // Values go back to their defaults and their bits are cleared. After clear, getVersion
        // returns "1.01.00" while hasVersion is false.
        version_ = "1.01.00";
        bitField0_ = (bitField0_ & ~0x00000001);
        premix_ = Premix.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        postmix_ = Postmix.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        premixFader_ = FaderInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        postmixFader_ = FaderInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        routeFlags_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        // Unset fields already hold defaults, so merging a snapshot reproduces this builder.
        // Nested messages are shared by reference.
        return create().mergeFrom(buildPartial());
      }

      public EagleSettings getDefaultInstanceForType() {
        return EagleSettings.getDefaultInstance();
      }

      public EagleSettings build() {
        EagleSettings result = buildPartial();
        // Never true here, since isInitialized always returns true, so build and buildPartial give
        // the same result.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public EagleSettings buildPartial() {
        EagleSettings result = new EagleSettings(this);
        // Only the presence bits are copied under their masks. Values are copied unconditionally,
        // which is harmless because unset fields already hold defaults.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.premix_ = premix_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.postmix_ = postmix_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.premixFader_ = premixFader_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.postmixFader_ = postmixFader_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.routeFlags_ = routeFlags_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(EagleSettings other) {
        // Identity, not equality: an equal but distinct empty message still goes through the field
        // checks below, with the same outcome.
        if (other == EagleSettings.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          bitField0_ |= 0x00000001;
          version_ = other.version_;
        }
        if (other.hasPremix()) {
          // Sub-messages that are set are merged field by field rather than replaced; the scalar
          // fields below simply overwrite.
          mergePremix(other.getPremix());
        }
        if (other.hasPostmix()) {
          mergePostmix(other.getPostmix());
        }
        if (other.hasPremixFader()) {
          mergePremixFader(other.getPremixFader());
        }
        if (other.hasPostmixFader()) {
          mergePostmixFader(other.getPostmixFader());
        }
        if (other.hasRouteFlags()) {
          setRouteFlags(other.getRouteFlags());
        }
        // The unknown fields of each merged message are appended, so repeated merges accumulate
        // them rather than replace them.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * No required fields, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        EagleSettings parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was read before the error. The finally block merges it into this builder
          // before the exception propagates, so after a failed parse the builder holds a partial
          // result.
          parsedMessage = (EagleSettings) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Object version_ = "1.01.00";
      /**
       * <code>optional string version = 1;</code>
       */
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public String getVersion() {
        Object ref = version_;
        // Bytes from the wire are decoded on first read. The decoded String replaces the bytes
        // only when they are valid UTF-8; otherwise every call decodes again, and the original
        // bytes are kept unchanged for writing.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            version_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public ByteString
          getVersionBytes() {
        Object ref = version_;
        // Converse cache: the String is replaced by its UTF-8 encoding, so repeated calls return
        // the same ByteString.
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          version_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public Builder setVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        version_ = value;

        return this;
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the message-level default, "1.01.00", not an empty string.
        version_ = getDefaultInstance().getVersion();

        return this;
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public Builder setVersionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes are stored without a UTF-8 check; see getVersion for how such bytes read back.
  bitField0_ |= 0x00000001;
        version_ = value;

        return this;
      }

      private Premix premix_ = Premix.getDefaultInstance();
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public boolean hasPremix() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Premix getPremix() {
        return premix_;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Builder setPremix(Premix value) {
        if (value == null) {
    throw new NullPointerException();
  }
  premix_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Builder setPremix(
          Premix.Builder builderForValue) {
        // A null builder fails here with NullPointerException when build is called; the bit is
        // left unchanged.
        premix_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Builder mergePremix(Premix value) {
        // Merge only into a value that is both present and not the shared default. Otherwise the
        // incoming value is taken as it is, so merging into an unset field behaves like a set.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            premix_ != Premix.getDefaultInstance()) {
          premix_ =
            Premix.newBuilder(premix_).mergeFrom(value).buildPartial();
        } else {
          premix_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Builder clearPremix() {
        premix_ = Premix.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private Postmix postmix_ = Postmix.getDefaultInstance();
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public boolean hasPostmix() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Postmix getPostmix() {
        return postmix_;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Builder setPostmix(Postmix value) {
        if (value == null) {
    throw new NullPointerException();
  }
  postmix_ = value;
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Builder setPostmix(
          Postmix.Builder builderForValue) {
        postmix_ = builderForValue.build();
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Builder mergePostmix(Postmix value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            postmix_ != Postmix.getDefaultInstance()) {
          postmix_ =
            Postmix.newBuilder(postmix_).mergeFrom(value).buildPartial();
        } else {
          postmix_ = value;
        }
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Builder clearPostmix() {
        postmix_ = Postmix.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private FaderInfo premixFader_ = FaderInfo.getDefaultInstance();
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public boolean hasPremixFader() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public FaderInfo getPremixFader() {
        return premixFader_;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public Builder setPremixFader(FaderInfo value) {
        if (value == null) {
    throw new NullPointerException();
  }
  premixFader_ = value;
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public Builder setPremixFader(
          FaderInfo.Builder builderForValue) {
        premixFader_ = builderForValue.build();
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public Builder mergePremixFader(FaderInfo value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            premixFader_ != FaderInfo.getDefaultInstance()) {
          premixFader_ =
            FaderInfo.newBuilder(premixFader_).mergeFrom(value).buildPartial();
        } else {
          premixFader_ = value;
        }
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public Builder clearPremixFader() {
        premixFader_ = FaderInfo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private FaderInfo postmixFader_ = FaderInfo.getDefaultInstance();
      private int routeFlags_;
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public boolean hasPostmixFader() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public FaderInfo getPostmixFader() {
        return postmixFader_;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public Builder setPostmixFader(FaderInfo value) {
        if (value == null) {
    throw new NullPointerException();
  }
  postmixFader_ = value;
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public Builder setPostmixFader(
          FaderInfo.Builder builderForValue) {
        postmixFader_ = builderForValue.build();
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public Builder mergePostmixFader(FaderInfo value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            postmixFader_ != FaderInfo.getDefaultInstance()) {
          postmixFader_ =
            FaderInfo.newBuilder(postmixFader_).mergeFrom(value).buildPartial();
        } else {
          postmixFader_ = value;
        }
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public Builder clearPostmixFader() {
        postmixFader_ = FaderInfo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * <code>optional int32 routeFlags = 10;</code>
       */
      public boolean hasRouteFlags() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 routeFlags = 10;</code>
       */
      public int getRouteFlags() {
        return routeFlags_;
      }
      /**
       * <code>optional int32 routeFlags = 10;</code>
       */
      public Builder setRouteFlags(int value) {
        // The bit is set even for 0, so an explicit 0 is written on the wire, unlike after
        // clearRouteFlags.
        bitField0_ |= 0x00000020;
        routeFlags_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 routeFlags = 10;</code>
       */
      public Builder clearRouteFlags() {
        bitField0_ = (bitField0_ & ~0x00000020);
        routeFlags_ = 0;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.soldanor.pb.eagle_v1_1.EagleSettings)
    }
    static {
      // Built once in class initialization. initFields fills in the same defaults that
      // Builder.clear uses.
      defaultInstance = new EagleSettings(true);
      defaultInstance.initFields();
    }

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
     */
    public boolean hasPremix() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
     */
    public Premix getPremix() {
      return premix_;
    }

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
     */
    public boolean hasPostmix() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
     */
    public Postmix getPostmix() {
      return postmix_;
    }

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
     */
    public boolean hasPremixFader() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
     */
    public FaderInfo getPremixFader() {
      return premixFader_;
    }

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
     */
    public boolean hasPostmixFader() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
     */
    public FaderInfo getPostmixFader() {
      return postmixFader_;
    }

    /**
     * <code>optional int32 routeFlags = 10;</code>
     */
    public boolean hasRouteFlags() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 routeFlags = 10;</code>
     */
    public int getRouteFlags() {
      return routeFlags_;
    }

    /**
     * These defaults must match Builder.clear and the builder field initializers; version defaults
     * to "1.01.00" everywhere.
     */
    private void initFields() {
      version_ = "1.01.00";
      premix_ = Premix.getDefaultInstance();
      postmix_ = Postmix.getDefaultInstance();
      premixFader_ = FaderInfo.getDefaultInstance();
      postmixFader_ = FaderInfo.getDefaultInstance();
      routeFlags_ = 0;
    }
    /**
     * -1 means not yet checked, 1 true, 0 false. With no required fields, only 1 is ever stored.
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
      // Compute and cache the sizes first, including the nested messages' sizes their length
      // prefixes need, before any bytes are written.
      getSerializedSize();
      // Fields are written in ascending field-number order, followed by any unknown fields kept
      // from parsing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, premix_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, postmix_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, premixFader_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, postmixFader_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // int32 is written as a varint, so a negative routeFlags takes 10 bytes; for example, 5
        // takes 1 byte.
        output.writeInt32(10, routeFlags_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed; after the first call the cached total is returned.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, premix_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, postmix_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, premixFader_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, postmixFader_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(10, routeFlags_);
      }
      // Unknown bytes are re-emitted verbatim, so they count at their raw length.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is delegated to the base class.
      return super.writeReplace();
    }

    /**
     * Every parse overload goes through PARSER. Malformed input raises
     * InvalidProtocolBufferException; the stream overloads may also raise other IOExceptions.
     */
    public static EagleSettings parseFrom(
        ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EagleSettings parseFrom(
        ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EagleSettings parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EagleSettings parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EagleSettings parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static EagleSettings parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited form reads a varint length before the message, so several messages can follow
     * one another on one stream.
     */
    public static EagleSettings parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static EagleSettings parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static EagleSettings parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static EagleSettings parseFrom(
        CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Only the fields that are set in the prototype are marked as set in the new builder.
     */
    public static Builder newBuilder(EagleSettings prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Each parse builds a new message through the parsing constructor.
     */
    public static Parser<EagleSettings> PARSER =
        new AbstractParser<EagleSettings>() {
      public EagleSettings parsePartialFrom(
          CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new EagleSettings(input, extensionRegistry);
      }
    };

    // @@protoc_insertion_point(class_scope:com.soldanor.pb.eagle_v1_1.EagleSettings)
  }

  /**
   * Repeated fields expose List, Count and indexed getters and have no has method; singular fields
   * pair has with get.
   */
  public interface PostmixOrBuilder extends MessageLiteOrBuilder {
    boolean hasOutputDevice();
    int getOutputDevice();

    boolean hasPostmixGain();
    int getPostmixGain();

    boolean hasHpfEnable();
    int getHpfEnable();

    boolean hasLimiter();
    int getLimiter();

    boolean hasHpxStereoMode();
    int getHpxStereoMode();

    boolean hasHpxMultiCh();
    int getHpxMultiCh();

    List<Integer> getHpxInputGainList();
    int getHpxInputGainCount();
    int getHpxInputGain(int index);

    List<Integer> getBypassHpeqList();
    int getBypassHpeqCount();
    int getBypassHpeq(int index);

    List<Integer> getAeqEnableList();
    int getAeqEnableCount();
    int getAeqEnable(int index);

    boolean hasDcCutEnable();
    int getDcCutEnable();

    List<Integer> getBypassModeList();
    int getBypassModeCount();
    int getBypassMode(int index);

    boolean hasLimiterMasterVol();
    int getLimiterMasterVol();

    boolean hasBypassGain();
    int getBypassGain();

    boolean hasWowhdx();
    TechWowHdx2.WowHdx getWowhdx();

    boolean hasGeq10B();
    TechGeq10B2.Geq10b getGeq10B();

    boolean hasAeq();
    TechAeq2.Aeq getAeq();

    boolean hasEnhance2();
    TechEnhance22.Enhance2 getEnhance2();

    boolean hasHpx();
    TechHpx2.Hpx getHpx();

    boolean hasTbhdCoef();
    CoefTbhd2.Tbhd getTbhdCoef();

    boolean hasWowhdxXoverCoef();
    CoefWowhdxXover2.WowhdxXover getWowhdxXoverCoef();

    boolean hasHpfCoef();
    CoefHpf2.Hpf getHpfCoef();

    boolean hasModel();
    Listeningmodel.listeningModel getModel();

    List<Locator.ResourceLocator> getMultichRoomList();
    Locator.ResourceLocator getMultichRoom(int index);
    int getMultichRoomCount();

    List<Locator.ResourceLocator> getFrontRoomList();
    Locator.ResourceLocator getFrontRoom(int index);
    int getFrontRoomCount();

    List<Locator.ResourceLocator> getWideRoomList();
    Locator.ResourceLocator getWideRoom(int index);
    int getWideRoomCount();

    List<Locator.ResourceLocator> getHpeqCoefList();
    Locator.ResourceLocator getHpeqCoef(int index);
    int getHpeqCoefCount();

    List<Locator.ResourceLocator> getAeqCoefList();
    Locator.ResourceLocator getAeqCoef(int index);
    int getAeqCoefCount();

    boolean hasWowhdxHpfCoef();
    CoefWowhdxHpf2.WowhdxHpf getWowhdxHpfCoef();
  }

  /**
   * Same convention as PostmixOrBuilder: singular fields pair has with get, and bypassMode is
   * repeated.
   */
  public interface PremixOrBuilder extends MessageLiteOrBuilder {
    boolean hasTvolhd();
    TechTruVolHd2.TruVolHd getTvolhd();

    boolean hasEnhance2();
    TechEnhance22.Enhance2 getEnhance2();

    boolean hasOutputDevice();
    int getOutputDevice();

    boolean hasStreamGain();
    int getStreamGain();

    List<Integer> getBypassModeList();
    int getBypassModeCount();
    int getBypassMode(int index);

    boolean hasStreamGainDownstream();
    int getStreamGainDownstream();

    boolean hasHeadroomLimit();
    int getHeadroomLimit();

    boolean hasHeadroomRatio();
    int getHeadroomRatio();
  }

  /**
   * Every field here is a singular int with its own presence check.
   */
  public interface FaderInfoOrBuilder extends MessageLiteOrBuilder {
    boolean hasShadow();
    int getShadow();

    boolean hasOutLength();
    int getOutLength();

    boolean hasHoldLength();
    int getHoldLength();

    boolean hasInLength();
    int getInLength();

    boolean hasState();
    int getState();
  }


  // @@protoc_insertion_point(outer_class_scope)
}
