package com.soldanor.pb.eagle_v1_1;
import com.google.protobuf.local.AbstractParser;
import com.google.protobuf.local.ByteString;
import com.google.protobuf.local.CodedInputStream;
import com.google.protobuf.local.CodedOutputStream;
import com.google.protobuf.local.ExtensionRegistryLite;
import com.google.protobuf.local.GeneratedMessageLite;
import com.google.protobuf.local.InvalidProtocolBufferException;
import com.google.protobuf.local.MessageLiteOrBuilder;
import com.google.protobuf.local.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Eagle_v1_1 {
  public static final class Postmix extends
      com.google.protobuf.local.GeneratedMessageLite implements
      PostmixOrBuilder {
    private int bitField0_;
    private com.soldanor.pb.model.Listeningmodel.listeningModel model_;
    private List<com.soldanor.pb.dcc.Locator.ResourceLocator> multichRoom_;
    private List<com.soldanor.pb.dcc.Locator.ResourceLocator> frontRoom_;
    private List<com.soldanor.pb.dcc.Locator.ResourceLocator> wideRoom_;
    private List<com.soldanor.pb.dcc.Locator.ResourceLocator> hpeqCoef_;
    private List<com.soldanor.pb.dcc.Locator.ResourceLocator> aeqCoef_;
    private com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf wowhdxHpfCoef_;

    /**
     * In this builder, bitField0_ mixes two meanings. 0x00200000 and 0x08000000 mark presence of
     * model and wowhdxHpfCoef, while 0x00400000 through 0x04000000 mark that each repeated list is
     * a privately owned copy.
     */
    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          com.soldanor.pb.eagle_v1_1.Eagle_v1_1.Postmix, Builder>
        implements com.soldanor.pb.eagle_v1_1.Eagle_v1_1.PostmixOrBuilder {
      private int bitField0_;
      
      private com.soldanor.pb.model.Listeningmodel.listeningModel model_ = com.soldanor.pb.model.Listeningmodel.listeningModel.getDefaultInstance();
      public Builder clearModel() {
        model_ = com.soldanor.pb.model.Listeningmodel.listeningModel.getDefaultInstance();
        
        // Clears the presence bit for model along with resetting it to the default instance.
        bitField0_ = (bitField0_ & ~0x00200000);
        return this;
      }
      
      /**
       * Starts as the shared immutable empty list with its ownership bit clear. The first mutation
       * replaces it with a copy.
       */
      private List<com.soldanor.pb.dcc.Locator.ResourceLocator> multichRoom_ = Collections.emptyList();
      private void ensureMultichRoomIsMutable() {
        // Copy-on-write: while bit 0x00400000 is clear, multichRoom_ may be the immutable empty
        // list or one shared with a built message. It is copied into a private ArrayList before
        // the first edit, so those are never mutated.
        if (!((bitField0_ & 0x00400000) == 0x00400000)) {
          multichRoom_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(multichRoom_);
          bitField0_ |= 0x00400000;
         }
      }
      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getMultichRoomList() {
        // A read-only view, so callers cannot edit the list without going through
        // ensureMultichRoomIsMutable. After a later copy, an old view no longer tracks the
        // builder.
        return Collections.unmodifiableList(multichRoom_);
      }
      public int getMultichRoomCount() {
        return multichRoom_.size();
      }
      public com.soldanor.pb.dcc.Locator.ResourceLocator getMultichRoom(int index) {
        return multichRoom_.get(index);
      }
      public Builder setMultichRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMultichRoomIsMutable();
        multichRoom_.set(index, value);
        
        return this;
      }
      public Builder setMultichRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureMultichRoomIsMutable();
        // No explicit null check; a null builder fails when build() is called. The built element
        // replaces the one at index, which must already exist.
        multichRoom_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addMultichRoom(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMultichRoomIsMutable();
        multichRoom_.add(value);
        
        return this;
      }
      public Builder addMultichRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMultichRoomIsMutable();
        // Index may equal the current size to append; beyond that, ArrayList throws
        // IndexOutOfBoundsException.
        multichRoom_.add(index, value);
        
        return this;
      }
      public Builder addMultichRoom(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureMultichRoomIsMutable();
        multichRoom_.add(builderForValue.build());
        
        return this;
      }
      public Builder addMultichRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureMultichRoomIsMutable();
        multichRoom_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllMultichRoom(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        // Ownership is taken before the library appends, so the values land in this builder's own
        // ArrayList.
        ensureMultichRoomIsMutable();
        super.addAll(values, multichRoom_);
        
        return this;
      }
      public Builder clearMultichRoom() {
        multichRoom_ = Collections.emptyList();
        
        // Clearing the ownership bit matters as much as swapping the list: with the bit left set,
        // the next add would go straight into the immutable empty list and throw.
        bitField0_ = (bitField0_ & ~0x00400000);
        return this;
      }
      public Builder removeMultichRoom(int index) {
        ensureMultichRoomIsMutable();
        // Removal by position; an out-of-range index throws from ArrayList.
        multichRoom_.remove(index);
        return this;
      }
      
      private List<com.soldanor.pb.dcc.Locator.ResourceLocator> frontRoom_ = Collections.emptyList();
      private void ensureFrontRoomIsMutable() {
        // Same copy-on-write rule as multichRoom_, tracked by bit 0x00800000.
        if (!((bitField0_ & 0x00800000) == 0x00800000)) {
          frontRoom_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(frontRoom_);
          bitField0_ |= 0x00800000;
         }
      }
      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getFrontRoomList() {
        return Collections.unmodifiableList(frontRoom_);
      }
      public int getFrontRoomCount() {
        return frontRoom_.size();
      }
      public com.soldanor.pb.dcc.Locator.ResourceLocator getFrontRoom(int index) {
        return frontRoom_.get(index);
      }
      public Builder setFrontRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFrontRoomIsMutable();
        frontRoom_.set(index, value);
        
        return this;
      }
      public Builder setFrontRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureFrontRoomIsMutable();
        frontRoom_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addFrontRoom(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFrontRoomIsMutable();
        frontRoom_.add(value);
        
        return this;
      }
      public Builder addFrontRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFrontRoomIsMutable();
        frontRoom_.add(index, value);
        
        return this;
      }
      public Builder addFrontRoom(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureFrontRoomIsMutable();
        frontRoom_.add(builderForValue.build());
        
        return this;
      }
      public Builder addFrontRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureFrontRoomIsMutable();
        frontRoom_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllFrontRoom(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        ensureFrontRoomIsMutable();
        super.addAll(values, frontRoom_);
        
        return this;
      }
      public Builder clearFrontRoom() {
        frontRoom_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00800000);
        return this;
      }
      public Builder removeFrontRoom(int index) {
        ensureFrontRoomIsMutable();
        frontRoom_.remove(index);
        return this;
      }
      
      private List<com.soldanor.pb.dcc.Locator.ResourceLocator> wideRoom_ = Collections.emptyList();
      private void ensureWideRoomIsMutable() {
        // Same copy-on-write rule, tracked by bit 0x01000000.
        if (!((bitField0_ & 0x01000000) == 0x01000000)) {
          wideRoom_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(wideRoom_);
          bitField0_ |= 0x01000000;
         }
      }
      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getWideRoomList() {
        return Collections.unmodifiableList(wideRoom_);
      }
      public int getWideRoomCount() {
        return wideRoom_.size();
      }
      public com.soldanor.pb.dcc.Locator.ResourceLocator getWideRoom(int index) {
        return wideRoom_.get(index);
      }
      public Builder setWideRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWideRoomIsMutable();
        wideRoom_.set(index, value);
        
        return this;
      }
      public Builder setWideRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureWideRoomIsMutable();
        wideRoom_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addWideRoom(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWideRoomIsMutable();
        wideRoom_.add(value);
        
        return this;
      }
      public Builder addWideRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWideRoomIsMutable();
        wideRoom_.add(index, value);
        
        return this;
      }
      public Builder addWideRoom(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureWideRoomIsMutable();
        wideRoom_.add(builderForValue.build());
        
        return this;
      }
      public Builder addWideRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureWideRoomIsMutable();
        wideRoom_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllWideRoom(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        ensureWideRoomIsMutable();
        super.addAll(values, wideRoom_);
        
        return this;
      }
      public Builder clearWideRoom() {
        wideRoom_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x01000000);
        return this;
      }
      public Builder removeWideRoom(int index) {
        ensureWideRoomIsMutable();
        wideRoom_.remove(index);
        return this;
      }
      
      private List<com.soldanor.pb.dcc.Locator.ResourceLocator> hpeqCoef_ = Collections.emptyList();
      private void ensureHpeqCoefIsMutable() {
        // Same copy-on-write rule, tracked by bit 0x02000000.
        if (!((bitField0_ & 0x02000000) == 0x02000000)) {
          hpeqCoef_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(hpeqCoef_);
          bitField0_ |= 0x02000000;
         }
      }
      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getHpeqCoefList() {
        return Collections.unmodifiableList(hpeqCoef_);
      }
      public int getHpeqCoefCount() {
        return hpeqCoef_.size();
      }
      public com.soldanor.pb.dcc.Locator.ResourceLocator getHpeqCoef(int index) {
        return hpeqCoef_.get(index);
      }
      public Builder setHpeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHpeqCoefIsMutable();
        hpeqCoef_.set(index, value);
        
        return this;
      }
      public Builder setHpeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addHpeqCoef(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(value);
        
        return this;
      }
      public Builder addHpeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(index, value);
        
        return this;
      }
      public Builder addHpeqCoef(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(builderForValue.build());
        
        return this;
      }
      public Builder addHpeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllHpeqCoef(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        ensureHpeqCoefIsMutable();
        super.addAll(values, hpeqCoef_);
        
        return this;
      }
      public Builder clearHpeqCoef() {
        hpeqCoef_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x02000000);
        return this;
      }
      public Builder removeHpeqCoef(int index) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.remove(index);
        return this;
      }
      
      private List<com.soldanor.pb.dcc.Locator.ResourceLocator> aeqCoef_ = Collections.emptyList();
      private void ensureAeqCoefIsMutable() {
        // Same copy-on-write rule, tracked by bit 0x04000000.
        if (!((bitField0_ & 0x04000000) == 0x04000000)) {
          aeqCoef_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(aeqCoef_);
          bitField0_ |= 0x04000000;
         }
      }
      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getAeqCoefList() {
        return Collections.unmodifiableList(aeqCoef_);
      }
      public int getAeqCoefCount() {
        return aeqCoef_.size();
      }
      public com.soldanor.pb.dcc.Locator.ResourceLocator getAeqCoef(int index) {
        return aeqCoef_.get(index);
      }
      public Builder setAeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAeqCoefIsMutable();
        aeqCoef_.set(index, value);
        
        return this;
      }
      public Builder setAeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureAeqCoefIsMutable();
        aeqCoef_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addAeqCoef(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAeqCoefIsMutable();
        aeqCoef_.add(value);
        
        return this;
      }
      public Builder addAeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAeqCoefIsMutable();
        aeqCoef_.add(index, value);
        
        return this;
      }
      public Builder addAeqCoef(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureAeqCoefIsMutable();
        aeqCoef_.add(builderForValue.build());
        
        return this;
      }
      public Builder addAeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureAeqCoefIsMutable();
        aeqCoef_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllAeqCoef(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        ensureAeqCoefIsMutable();
        super.addAll(values, aeqCoef_);
        
        return this;
      }
      public Builder clearAeqCoef() {
        aeqCoef_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x04000000);
        return this;
      }
      public Builder removeAeqCoef(int index) {
        ensureAeqCoefIsMutable();
        aeqCoef_.remove(index);
        return this;
      }
      
      private com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf wowhdxHpfCoef_ = com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance();
      /**
       * Reports only the presence bit, so it is true after setting even a value equal to the
       * default.
       */
      public boolean hasWowhdxHpfCoef() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      public com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf getWowhdxHpfCoef() {
        return wowhdxHpfCoef_;
      }
      public Builder setWowhdxHpfCoef(com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wowhdxHpfCoef_ = value;
        
        bitField0_ |= 0x08000000;
        return this;
      }
      public Builder setWowhdxHpfCoef(
          com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.Builder builderForValue) {
        // No explicit null check; a null builder fails with NullPointerException when build() is
        // called.
        wowhdxHpfCoef_ = builderForValue.build();
        
        bitField0_ |= 0x08000000;
        return this;
      }
      public Builder mergeWowhdxHpfCoef(com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf value) {
        // Merges field by field only when a value is already set and is not the shared default
        // instance (compared by reference). Otherwise the incoming value is stored as is.
        if (((bitField0_ & 0x08000000) == 0x08000000) &&
            wowhdxHpfCoef_ != com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance()) {
          wowhdxHpfCoef_ =
            com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.newBuilder(wowhdxHpfCoef_).mergeFrom(value).buildPartial();
        } else {
          wowhdxHpfCoef_ = value;
        }
        
        bitField0_ |= 0x08000000;
        return this;
      }
      public Builder clearWowhdxHpfCoef() {
        wowhdxHpfCoef_ = com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance();
        
        // Restores the default and clears presence, so hasWowhdxHpfCoef becomes false.
        bitField0_ = (bitField0_ & ~0x08000000);
        return this;
      }
    }
  }
  
  /**
   * Read access shared by the message type. Each optional field pairs a has-method with a getter,
   * and version also exposes its raw UTF-8 bytes.
   */
  public interface EagleSettingsOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasVersion();
    String getVersion();
    ByteString getVersionBytes();
    
    boolean hasPremix();
    Premix getPremix();
    
    boolean hasPostmix();
    Postmix getPostmix();
    
    boolean hasPremixFader();
    FaderInfo getPremixFader();
    
    boolean hasPostmixFader();
    FaderInfo getPostmixFader();
    
    boolean hasRouteFlags();
    int getRouteFlags();
  }
  /**
   * Immutable message built from a builder or parsed from a stream. Fields whose tags it does not
   * know are carried in unknownFields.
   */
  public static final class EagleSettings extends
      GeneratedMessageLite implements
      EagleSettingsOrBuilder {
    /**
     * Keeps the builder's unknown fields so they survive into the built message.
     */
    private EagleSettings(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used without a builder or stream, so unknown fields start empty.
     */
    private EagleSettings(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
    
    private static final EagleSettings defaultInstance;
    public static EagleSettings getDefaultInstance() {
      return defaultInstance;
    }
    
    public EagleSettings getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    // Reads fields until the end tag; fields with unknown tags are kept in unknownFields.
    private EagleSettings(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // The default branch is written first, but Java matches cases by value, so it only
          // handles tags not listed below.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // A false return ends the loop, just as tag 0 does. Skipped fields are re-encoded
              // into unknownFieldsCodedOutput.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (field 1 << 3) | wire type 2, a length-delimited field. The raw bytes are
            // stored and decoded lazily in getVersion.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              version_ = bs;
              break;
            }
            // Tag 18 is field 2, length-delimited. If premix appears more than once, each later
            // copy is merged into the earlier one rather than replacing it.
            case 18: {
              Premix.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = premix_.toBuilder();
              }
              premix_ = input.readMessage(Premix.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(premix_);
                premix_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3. Repeated occurrences merge, as with premix.
            case 26: {
              Postmix.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = postmix_.toBuilder();
              }
              postmix_ = input.readMessage(Postmix.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(postmix_);
                postmix_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 34 is field 4. Repeated occurrences merge.
            case 34: {
              FaderInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = premixFader_.toBuilder();
              }
              premixFader_ = input.readMessage(FaderInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(premixFader_);
                premixFader_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 42 is field 5. Repeated occurrences merge.
            case 42: {
              FaderInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = postmixFader_.toBuilder();
              }
              postmixFader_ = input.readMessage(FaderInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(postmixFader_);
                postmixFader_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 80 is (field 10 << 3) | wire type 0, a varint. A repeated occurrence simply
            // overwrites the earlier value.
            case 80: {
              bitField0_ |= 0x00000020;
              routeFlags_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so a caller can inspect the partial message.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are rethrown as InvalidProtocolBufferException, keeping the single
        // checked type of parsePartialFrom.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          // Assigned in the inner finally so unknownFields is set on every path, including a
          // failed parse or a failed flush.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        // Runs on success and failure alike.
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parse goes through the stream constructor and produces a new instance.
     */
    public static Parser<EagleSettings> PARSER =
        new AbstractParser<EagleSettings>() {
      public EagleSettings parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new EagleSettings(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<EagleSettings> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    /**
     * Field numbers are part of the wire format; each is folded into a parse tag (field << 3 |
     * wire type). Changing one changes which tag the parser matches.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    private Object version_;
    public static final int PREMIX_FIELD_NUMBER = 2;
    private Premix premix_;
    public static final int POSTMIX_FIELD_NUMBER = 3;
    private Postmix postmix_;
    public static final int PREMIXFADER_FIELD_NUMBER = 4;
    private FaderInfo premixFader_;
    public static final int POSTMIXFADER_FIELD_NUMBER = 5;
    private FaderInfo postmixFader_;
    public static final int ROUTE_FLAGS_FIELD_NUMBER = 10;
    private int routeFlags_;
    /**
     * Bit 0x00000001 is set only when tag 10 was read.
     */
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getVersion() {
      Object ref = version_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 is cached as a String. Invalid bytes stay as the ByteString, so
        // getVersionBytes still returns exactly what was read.
        if (bs.isValidUtf8()) {
          version_ = s;
        }
        return s;
      }
    }
    public ByteString getVersionBytes() {
      Object ref = version_;
      if (ref instanceof String) {
        // Caches the encoded bytes in place of the String. A later getVersion decodes them again.
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        version_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
  }
}
