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
import com.soldanor.pb.tech.TechWowHdx2;
import com.google.protobuf.local.AbstractParser;
import com.google.protobuf.local.ByteString;
import com.google.protobuf.local.CodedInputStream;
import com.google.protobuf.local.CodedOutputStream;
import com.google.protobuf.local.ExtensionRegistryLite;
import com.google.protobuf.local.GeneratedMessageLite;
import com.google.protobuf.local.InvalidProtocolBufferException;
import com.google.protobuf.local.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Eagle_v1_1 {

  public static final class Postmix extends
      GeneratedMessageLite implements PostmixOrBuilder {
    private final ByteString unknownFields;
    /**
     * Parses one Postmix from the stream. Each tag is (fieldNumber << 3) | wireType: wire type 0
     * is a varint and 2 is length-delimited. Scalars keep the last value read, repeated fields
     * append, and a repeated singular message is merged into the one already held.
     */
    private Postmix(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Tracks which repeated lists this parse has already allocated. These bits are separate from
      // the presence bits in bitField0_, so mutable bit 0x40 (hpxInputGain_) and presence bit 0x40
      // (dcCutEnable_) do not clash.
      int mutable_bitField0_ = 0;
      int mutable_bitField1_ = 0;
      // Fields this parser does not recognize are copied here as raw bytes, so they survive into
      // unknownFields instead of being dropped.
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Tags above 127 take two varint bytes, e.g. field 16 as a message is (16 << 3) | 2 =
          // 130.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted, which ends the message.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tags 8 through 48 are fields 1 to 6 as varints, e.g. 48 = (6 << 3) | 0.
            case 8: {
              bitField0_ |= 0x00000001;
              // sint32 uses zigzag encoding, so small negative gains stay short: 0→0, -1→1, 1→2,
              // -2→3.
              outputDevice_ = input.readSInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              postmixGain_ = input.readSInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              hpfEnable_ = input.readSInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              limiter_ = input.readSInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              hpxStereoMode_ = input.readSInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              hpxMultiCh_ = input.readSInt32();
              break;
            }
            // Field 7 may arrive unpacked (tag 56, one value per tag) or packed (tag 58, one
            // length-prefixed run). Both forms append to the same list, so a mix of the two is
            // accepted.
            case 56: {
              // The list is allocated on first use, so a field that never appears costs no
              // allocation.
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                hpxInputGain_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              hpxInputGain_.add(input.readSInt32());
              break;
            }
            // Packed form of field 7: (7 << 3) | 2 = 58.
            case 58: {
              int length = input.readRawVarint32();
              // pushLimit keeps the loop below from reading past this field's own length. popLimit
              // must run afterwards to restore the enclosing limit.
              int limit = input.pushLimit(length);
              // A zero-length packed run allocates nothing and leaves the list as it was.
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
                hpxInputGain_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              while (input.getBytesUntilLimit() > 0) {
                hpxInputGain_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 64: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                bypassHpeq_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000080;
              }
              bypassHpeq_.add(input.readSInt32());
              break;
            }
            case 66: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                bypassHpeq_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000080;
              }
              while (input.getBytesUntilLimit() > 0) {
                bypassHpeq_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 72: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                aeqEnable_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000100;
              }
              aeqEnable_.add(input.readSInt32());
              break;
            }
            case 74: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                aeqEnable_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.getBytesUntilLimit() > 0) {
                aeqEnable_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Field 10's presence bit is 0x40, not bit 10. Presence bits are given only to
            // non-repeated fields, in order, so the bit numbers do not track field numbers.
            case 80: {
              bitField0_ |= 0x00000040;
              dcCutEnable_ = input.readSInt32();
              break;
            }
            case 88: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                bypassMode_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000400;
              }
              bypassMode_.add(input.readSInt32());
              break;
            }
            case 90: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400) && input.getBytesUntilLimit() > 0) {
                bypassMode_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000400;
              }
              while (input.getBytesUntilLimit() > 0) {
                bypassMode_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 96: {
              bitField0_ |= 0x00000080;
              limiterMasterVol_ = input.readSInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00000100;
              bypassGain_ = input.readSInt32();
              break;
            }
            // Field 14 as a message: (14 << 3) | 2 = 114.
            case 114: {
              TechWowHdx2.WowHdx.Builder subBuilder = null;
              // If this message already appeared, the new occurrence is merged into the earlier
              // one rather than replacing it.
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = wowhdx_.toBuilder();
              }
              wowhdx_ = input.readMessage(TechWowHdx2.WowHdx.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(wowhdx_);
                // buildPartial is used so that missing required subfields do not fail here.
                wowhdx_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            case 122: {
              TechGeq10B2.Geq10b.Builder subBuilder = null;
              if (((bitField0_ & 0x00000400) == 0x00000400)) {
                subBuilder = geq10B_.toBuilder();
              }
              geq10B_ = input.readMessage(TechGeq10B2.Geq10b.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(geq10B_);
                geq10B_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000400;
              break;
            }
            case 130: {
              TechAeq2.Aeq.Builder subBuilder = null;
              if (((bitField0_ & 0x00000800) == 0x00000800)) {
                subBuilder = aeq_.toBuilder();
              }
              aeq_ = input.readMessage(TechAeq2.Aeq.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(aeq_);
                aeq_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
            case 138: {
              TechEnhance22.Enhance2.Builder subBuilder = null;
              if (((bitField0_ & 0x00001000) == 0x00001000)) {
                subBuilder = enhance2_.toBuilder();
              }
              enhance2_ = input.readMessage(TechEnhance22.Enhance2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(enhance2_);
                enhance2_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00001000;
              break;
            }
            case 146: {
              TechHpx2.Hpx.Builder subBuilder = null;
              if (((bitField0_ & 0x00002000) == 0x00002000)) {
                subBuilder = hpx_.toBuilder();
              }
              hpx_ = input.readMessage(TechHpx2.Hpx.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(hpx_);
                hpx_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00002000;
              break;
            }
            case 154: {
              CoefTbhd2.Tbhd.Builder subBuilder = null;
              if (((bitField0_ & 0x00004000) == 0x00004000)) {
                subBuilder = tbhdCoef_.toBuilder();
              }
              tbhdCoef_ = input.readMessage(CoefTbhd2.Tbhd.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tbhdCoef_);
                tbhdCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00004000;
              break;
            }
            case 162: {
              CoefWowhdxXover2.WowhdxXover.Builder subBuilder = null;
              if (((bitField0_ & 0x00008000) == 0x00008000)) {
                subBuilder = wowhdxXoverCoef_.toBuilder();
              }
              wowhdxXoverCoef_ = input.readMessage(CoefWowhdxXover2.WowhdxXover.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(wowhdxXoverCoef_);
                wowhdxXoverCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00008000;
              break;
            }
            case 170: {
              CoefHpf2.Hpf.Builder subBuilder = null;
              if (((bitField0_ & 0x00010000) == 0x00010000)) {
                subBuilder = hpfCoef_.toBuilder();
              }
              hpfCoef_ = input.readMessage(CoefHpf2.Hpf.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(hpfCoef_);
                hpfCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00010000;
              break;
            }
            // Field 23: (23 << 3) | 2 = 186.
            case 186: {
              Listeningmodel.listeningModel.Builder subBuilder = null;
              if (((bitField0_ & 0x00020000) == 0x00020000)) {
                subBuilder = model_.toBuilder();
              }
              model_ = input.readMessage(Listeningmodel.listeningModel.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(model_);
                model_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00020000;
              break;
            }
            // Repeated message fields 31 to 35 use mutable_bitField1_. Each occurrence appends one
            // ResourceLocator in wire order, and there is no packed form for messages.
            case 250: {
              if (!((mutable_bitField1_ & 0x00400000) == 0x00400000)) {
                multichRoom_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x00400000;
              }
              multichRoom_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            case 258: {
              if (!((mutable_bitField1_ & 0x00800000) == 0x00800000)) {
                frontRoom_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x00800000;
              }
              frontRoom_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            case 266: {
              if (!((mutable_bitField1_ & 0x01000000) == 0x01000000)) {
                wideRoom_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x01000000;
              }
              wideRoom_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            case 274: {
              if (!((mutable_bitField1_ & 0x02000000) == 0x02000000)) {
                hpeqCoef_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x02000000;
              }
              hpeqCoef_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            case 282: {
              if (!((mutable_bitField1_ & 0x04000000) == 0x04000000)) {
                aeqCoef_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x04000000;
              }
              aeqCoef_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            // Field 40: (40 << 3) | 2 = 322, a two-byte tag.
            case 322: {
              CoefWowhdxHpf2.WowhdxHpf.Builder subBuilder = null;
              if (((bitField0_ & 0x00040000) == 0x00040000)) {
                subBuilder = wowhdxHpfCoef_.toBuilder();
              }
              wowhdxHpfCoef_ = input.readMessage(CoefWowhdxHpf2.WowhdxHpf.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(wowhdxHpfCoef_);
                wowhdxHpfCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00040000;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so that callers can inspect what
        // was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as InvalidProtocolBufferException, so callers handle a
        // single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This block runs on success and on failure. Every list allocated by this parse is frozen,
        // so the finished message and any partial message attached to an exception both expose
        // read-only lists.
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          hpxInputGain_ = Collections.unmodifiableList(hpxInputGain_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          bypassHpeq_ = Collections.unmodifiableList(bypassHpeq_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          aeqEnable_ = Collections.unmodifiableList(aeqEnable_);
        }
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          bypassMode_ = Collections.unmodifiableList(bypassMode_);
        }
        if (((mutable_bitField1_ & 0x00400000) == 0x00400000)) {
          multichRoom_ = Collections.unmodifiableList(multichRoom_);
        }
        if (((mutable_bitField1_ & 0x00800000) == 0x00800000)) {
          frontRoom_ = Collections.unmodifiableList(frontRoom_);
        }
        if (((mutable_bitField1_ & 0x01000000) == 0x01000000)) {
          wideRoom_ = Collections.unmodifiableList(wideRoom_);
        }
        if (((mutable_bitField1_ & 0x02000000) == 0x02000000)) {
          hpeqCoef_ = Collections.unmodifiableList(hpeqCoef_);
        }
        if (((mutable_bitField1_ & 0x04000000) == 0x04000000)) {
          aeqCoef_ = Collections.unmodifiableList(aeqCoef_);
        }
        // A flush failure is ignored so that the final unknownFields is always assigned, even when
        // parsing has failed.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Each call builds a fresh Postmix directly from the stream. Callers that need required-field
     * checks go through the parse methods of AbstractParser, which call parsePartialFrom.
     */
    public static Parser<Postmix> PARSER =
        new AbstractParser<Postmix>() {
      @Override
      public Postmix parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Postmix(input, extensionRegistry);
      }
    };

    /**
     * Presence bits for the non-repeated fields, bit 0x1 for outputDevice_ through 0x40000 for
     * wowhdxHpfCoef_. Repeated fields have no bit and are judged by their list size.
     */
    private int bitField0_;
    public static final int OUTPUT_DEVICE_FIELD_NUMBER = 1;
    private int outputDevice_;
    /**
     * Tells an unset field apart from one explicitly set to its default value.
     */
    @Override
    public boolean hasOutputDevice() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the stored value whether or not hasOutputDevice() is true.
     */
    @Override
    public int getOutputDevice() {
      return outputDevice_;
    }

    public static final int POSTMIX_GAIN_FIELD_NUMBER = 2;
    private int postmixGain_;
    @Override
    public boolean hasPostmixGain() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getPostmixGain() {
      return postmixGain_;
    }

    public static final int HPF_ENABLE_FIELD_NUMBER = 3;
    private int hpfEnable_;
    @Override
    public boolean hasHpfEnable() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public int getHpfEnable() {
      return hpfEnable_;
    }

    public static final int LIMITER_FIELD_NUMBER = 4;
    private int limiter_;
    @Override
    public boolean hasLimiter() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public int getLimiter() {
      return limiter_;
    }

    public static final int HPX_STEREO_MODE_FIELD_NUMBER = 5;
    private int hpxStereoMode_;
    @Override
    public boolean hasHpxStereoMode() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public int getHpxStereoMode() {
      return hpxStereoMode_;
    }

    public static final int HPX_MULTI_CH_FIELD_NUMBER = 6;
    private int hpxMultiCh_;
    @Override
    public boolean hasHpxMultiCh() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Override
    public int getHpxMultiCh() {
      return hpxMultiCh_;
    }

    public static final int HPX_INPUT_GAIN_FIELD_NUMBER = 7;
    private List<Integer> hpxInputGain_;
    /**
     * The list returned after parsing is read-only when this parse allocated it.
     */
    @Override
    public List<Integer>
        getHpxInputGainList() {
      return hpxInputGain_;
    }
    @Override
    public int getHpxInputGainCount() {
      return hpxInputGain_.size();
    }
    /**
     * The value is unboxed from the list. An index outside 0..count-1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public int getHpxInputGain(int index) {
      return hpxInputGain_.get(index);
    }
    /**
     * -1 marks the packed byte size as not yet computed.
     */
    private int hpxInputGainMemoizedSerializedSize = -1;

    public static final int BYPASS_HPEQ_FIELD_NUMBER = 8;
    private List<Integer> bypassHpeq_;
    @Override
    public List<Integer>
        getBypassHpeqList() {
      return bypassHpeq_;
    }
    @Override
    public int getBypassHpeqCount() {
      return bypassHpeq_.size();
    }
    @Override
    public int getBypassHpeq(int index) {
      return bypassHpeq_.get(index);
    }
    private int bypassHpeqMemoizedSerializedSize = -1;

    public static final int AEQ_ENABLE_FIELD_NUMBER = 9;
    private List<Integer> aeqEnable_;
    @Override
    public List<Integer>
        getAeqEnableList() {
      return aeqEnable_;
    }
    @Override
    public int getAeqEnableCount() {
      return aeqEnable_.size();
    }
    @Override
    public int getAeqEnable(int index) {
      return aeqEnable_.get(index);
    }
    private int aeqEnableMemoizedSerializedSize = -1;

    public static final int DC_CUT_ENABLE_FIELD_NUMBER = 10;
    private int dcCutEnable_;
    @Override
    public boolean hasDcCutEnable() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @Override
    public int getDcCutEnable() {
      return dcCutEnable_;
    }

    public static final int BYPASS_MODE_FIELD_NUMBER = 11;
    private List<Integer> bypassMode_;
    @Override
    public List<Integer>
        getBypassModeList() {
      return bypassMode_;
    }
    @Override
    public int getBypassModeCount() {
      return bypassMode_.size();
    }
    @Override
    public int getBypassMode(int index) {
      return bypassMode_.get(index);
    }
    private int bypassModeMemoizedSerializedSize = -1;

    public static final int LIMITER_MASTER_VOL_FIELD_NUMBER = 12;
    private int limiterMasterVol_;
    @Override
    public boolean hasLimiterMasterVol() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    @Override
    public int getLimiterMasterVol() {
      return limiterMasterVol_;
    }

    public static final int BYPASS_GAIN_FIELD_NUMBER = 13;
    private int bypassGain_;
    @Override
    public boolean hasBypassGain() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    @Override
    public int getBypassGain() {
      return bypassGain_;
    }

    public static final int WOWHDX_FIELD_NUMBER = 14;
    private TechWowHdx2.WowHdx wowhdx_;
    @Override
    public boolean hasWowhdx() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    @Override
    public TechWowHdx2.WowHdx getWowhdx() {
      return wowhdx_;
    }

    public static final int GEQ10B_FIELD_NUMBER = 15;
    private TechGeq10B2.Geq10b geq10B_;
    @Override
    public boolean hasGeq10B() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    @Override
    public TechGeq10B2.Geq10b getGeq10B() {
      return geq10B_;
    }

    public static final int AEQ_FIELD_NUMBER = 16;
    private TechAeq2.Aeq aeq_;
    @Override
    public boolean hasAeq() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    @Override
    public TechAeq2.Aeq getAeq() {
      return aeq_;
    }

    public static final int ENHANCE2_FIELD_NUMBER = 17;
    private TechEnhance22.Enhance2 enhance2_;
    @Override
    public boolean hasEnhance2() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    @Override
    public TechEnhance22.Enhance2 getEnhance2() {
      return enhance2_;
    }

    public static final int HPX_FIELD_NUMBER = 18;
    private TechHpx2.Hpx hpx_;
    @Override
    public boolean hasHpx() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    @Override
    public TechHpx2.Hpx getHpx() {
      return hpx_;
    }

    public static final int TBHD_COEF_FIELD_NUMBER = 19;
    private CoefTbhd2.Tbhd tbhdCoef_;

    public static final int WOWHDX_XOVER_COEF_FIELD_NUMBER = 20;
    private CoefWowhdxXover2.WowhdxXover wowhdxXoverCoef_;

    public static final int HPF_COEF_FIELD_NUMBER = 21;
    private CoefHpf2.Hpf hpfCoef_;

    public static final int MODEL_FIELD_NUMBER = 23;
    private Listeningmodel.listeningModel model_;

    public static final int MULTICHROOM_FIELD_NUMBER = 31;
    private List<Locator.ResourceLocator> multichRoom_;

    public static final int FRONTROOM_FIELD_NUMBER = 32;
    private List<Locator.ResourceLocator> frontRoom_;

    public static final int WIDEROOM_FIELD_NUMBER = 33;
    private List<Locator.ResourceLocator> wideRoom_;

    public static final int HPEQCOEF_FIELD_NUMBER = 34;
    private List<Locator.ResourceLocator> hpeqCoef_;

    public static final int AEQCOEF_FIELD_NUMBER = 35;
    private List<Locator.ResourceLocator> aeqCoef_;

    public static final int WOWHDX_HPF_COEF_FIELD_NUMBER = 40;
    private CoefWowhdxHpf2.WowhdxHpf wowhdxHpfCoef_;

    public Parser<Postmix> getParserForType() {
      return PARSER;
    }
  }
}
