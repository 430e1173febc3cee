package com.soldanor.pb.eagle_v1_1;

import com.google.protobuf.local.AbstractParser;
import com.google.protobuf.local.ByteString;
import com.google.protobuf.local.CodedInputStream;
import com.google.protobuf.local.CodedOutputStream;
import com.google.protobuf.local.ExtensionRegistryLite;
import com.google.protobuf.local.GeneratedMessageLite;
import com.google.protobuf.local.InvalidProtocolBufferException;
import com.google.protobuf.local.Parser;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class Eagle_v1_1 {

    public static final class Postmix extends GeneratedMessageLite implements PostmixOrBuilder {
        private static final Postmix defaultInstance;

        public static Parser<Postmix> PARSER = new AbstractParser<Postmix>() {
            // Builds the message straight from the stream. Partial means no initialization check
            // is applied at this step.
            public Postmix parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException { return new Postmix(input, extensionRegistry); }
        };

        private final ByteString unknownFields;
        /**
         * One presence bit per optional scalar or message field, from 0x1 up to 0x40000. Repeated
         * fields have no bit, and an empty list means absent. Bits follow declaration order, not
         * field numbers: 0x40 is field 10, 0x20000 is field 23, 0x40000 is field 40.
         */
        private int bitField0_;

        private int outputDevice_;

        private int postmixGain_;

        private int hpfEnable_;

        private int limiter_;

        private int hpxStereoMode_;

        private int hpxMultiCh_;

        private List<Integer> hpxInputGain_;
        private int hpxInputGainMemoizedSerializedSize = -1;

        private List<Integer> bypassHpeq_;
        private int bypassHpeqMemoizedSerializedSize = -1;

        private List<Integer> aeqEnable_;
        private int aeqEnableMemoizedSerializedSize = -1;

        private int dcCutEnable_;

        private List<Integer> bypassMode_;
        private int bypassModeMemoizedSerializedSize = -1;

        private int limiterMasterVol_;

        private int bypassGain_;

        private com.soldanor.pb.tech.TechWowHdx2.WowHdx wowhdx_;

        private com.soldanor.pb.tech.TechGeq10B2.Geq10b geq10B_;

        private com.soldanor.pb.tech.TechAeq2.Aeq aeq_;

        private com.soldanor.pb.tech.TechEnhance22.Enhance2 enhance2_;

        private com.soldanor.pb.tech.TechHpx2.Hpx hpx_;

        private com.soldanor.pb.coef.CoefTbhd2.Tbhd tbhdCoef_;
        /**
         * A getter returns its stored value whether or not the bit is set. Use the has method to
         * tell "not set" from "set to the default".
         */
        public boolean hasTbhdCoef() { return ((bitField0_ & 0x00004000) == 0x00004000); }
        public com.soldanor.pb.coef.CoefTbhd2.Tbhd getTbhdCoef() { return tbhdCoef_; }

        private com.soldanor.pb.coef.CoefWowhdxXover2.WowhdxXover wowhdxXoverCoef_;
        public boolean hasWowhdxXoverCoef() { return ((bitField0_ & 0x00008000) == 0x00008000); }
        public com.soldanor.pb.coef.CoefWowhdxXover2.WowhdxXover getWowhdxXoverCoef() { return wowhdxXoverCoef_; }

        private com.soldanor.pb.coef.CoefHpf2.Hpf hpfCoef_;
        public boolean hasHpfCoef() { return ((bitField0_ & 0x00010000) == 0x00010000); }
        public com.soldanor.pb.coef.CoefHpf2.Hpf getHpfCoef() { return hpfCoef_; }

        private com.soldanor.pb.model.Listeningmodel.listeningModel model_;
        public boolean hasModel() { return ((bitField0_ & 0x00020000) == 0x00020000); }
        public com.soldanor.pb.model.Listeningmodel.listeningModel getModel() { return model_; }

        private List<com.soldanor.pb.dcc.Locator.ResourceLocator> multichRoom_;
        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getMultichRoomList() { return multichRoom_; }
        /**
         * Returns the same list as getMultichRoomList, just typed as the read-only view.
         */
        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getMultichRoomOrBuilderList() { return multichRoom_; }
        public int getMultichRoomCount() { return multichRoom_.size(); }
        public com.soldanor.pb.dcc.Locator.ResourceLocator getMultichRoom(int i) { return multichRoom_.get(i); }
        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getMultichRoomOrBuilder(int i) { return multichRoom_.get(i); }

        private List<com.soldanor.pb.dcc.Locator.ResourceLocator> frontRoom_;
        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getFrontRoomList() { return frontRoom_; }
        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getFrontRoomOrBuilderList() { return frontRoom_; }
        public int getFrontRoomCount() { return frontRoom_.size(); }
        public com.soldanor.pb.dcc.Locator.ResourceLocator getFrontRoom(int i) { return frontRoom_.get(i); }
        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getFrontRoomOrBuilder(int i) { return frontRoom_.get(i); }

        private List<com.soldanor.pb.dcc.Locator.ResourceLocator> wideRoom_;
        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getWideRoomList() { return wideRoom_; }
        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getWideRoomOrBuilderList() { return wideRoom_; }
        public int getWideRoomCount() { return wideRoom_.size(); }
        public com.soldanor.pb.dcc.Locator.ResourceLocator getWideRoom(int i) { return wideRoom_.get(i); }
        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getWideRoomOrBuilder(int i) { return wideRoom_.get(i); }

        private List<com.soldanor.pb.dcc.Locator.ResourceLocator> hpeqCoef_;
        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getHpeqCoefList() { return hpeqCoef_; }
        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getHpeqCoefOrBuilderList() { return hpeqCoef_; }
        public int getHpeqCoefCount() { return hpeqCoef_.size(); }
        public com.soldanor.pb.dcc.Locator.ResourceLocator getHpeqCoef(int i) { return hpeqCoef_.get(i); }
        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getHpeqCoefOrBuilder(int i) { return hpeqCoef_.get(i); }

        private List<com.soldanor.pb.dcc.Locator.ResourceLocator> aeqCoef_;
        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getAeqCoefList() { return aeqCoef_; }
        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getAeqCoefOrBuilderList() { return aeqCoef_; }
        public int getAeqCoefCount() { return aeqCoef_.size(); }
        public com.soldanor.pb.dcc.Locator.ResourceLocator getAeqCoef(int i) { return aeqCoef_.get(i); }
        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getAeqCoefOrBuilder(int i) { return aeqCoef_.get(i); }

        private com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf wowhdxHpfCoef_;
        public boolean hasWowhdxHpfCoef() { return ((bitField0_ & 0x00040000) == 0x00040000); }
        public com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf getWowhdxHpfCoef() { return wowhdxHpfCoef_; }

        /**
         * Leaves no list or message field null. Lists start as the shared immutable empty list,
         * and messages start as their type's default instance.
         */
        private void initFields() {
            outputDevice_ = 0;
            postmixGain_ = 0;
            hpfEnable_ = 0;
            limiter_ = 0;
            hpxStereoMode_ = 0;
            hpxMultiCh_ = 0;
            hpxInputGain_ = Collections.emptyList();
            bypassHpeq_ = Collections.emptyList();
            aeqEnable_ = Collections.emptyList();
            dcCutEnable_ = 0;
            bypassMode_ = Collections.emptyList();
            limiterMasterVol_ = 0;
            bypassGain_ = 0;
            wowhdx_ = com.soldanor.pb.tech.TechWowHdx2.WowHdx.getDefaultInstance();
            geq10B_ = com.soldanor.pb.tech.TechGeq10B2.Geq10b.getDefaultInstance();
            aeq_ = com.soldanor.pb.tech.TechAeq2.Aeq.getDefaultInstance();
            enhance2_ = com.soldanor.pb.tech.TechEnhance22.Enhance2.getDefaultInstance();
            hpx_ = com.soldanor.pb.tech.TechHpx2.Hpx.getDefaultInstance();
            tbhdCoef_ = com.soldanor.pb.coef.CoefTbhd2.Tbhd.getDefaultInstance();
            wowhdxXoverCoef_ = com.soldanor.pb.coef.CoefWowhdxXover2.WowhdxXover.getDefaultInstance();
            hpfCoef_ = com.soldanor.pb.coef.CoefHpf2.Hpf.getDefaultInstance();
            model_ = com.soldanor.pb.model.Listeningmodel.listeningModel.getDefaultInstance();
            multichRoom_ = Collections.emptyList();
            frontRoom_ = Collections.emptyList();
            wideRoom_ = Collections.emptyList();
            hpeqCoef_ = Collections.emptyList();
            aeqCoef_ = Collections.emptyList();
            wowhdxHpfCoef_ = com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance();
        }

        /**
         * -1 means not yet checked, 1 means initialized, 0 means not. Nothing is ever marked as
         * missing here, so the check always ends up true and caches 1.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true; if (isInitialized == 0) return false;
            memoizedIsInitialized = 1; return true;
        }

        /**
         * Fields go out in ascending field-number order. Only fields whose presence bit is set, or
         * lists that are non-empty, are written.
         */
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            // Must run first. It fills the four packed-list byte counts that the length prefixes
            // below write. Without it a prefix could still be -1, or out of date for a list's
            // contents.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) output.writeSInt32(1, outputDevice_);
            if (((bitField0_ & 0x00000002) == 0x00000002)) output.writeSInt32(2, postmixGain_);
            if (((bitField0_ & 0x00000004) == 0x00000004)) output.writeSInt32(3, hpfEnable_);
            if (((bitField0_ & 0x00000008) == 0x00000008)) output.writeSInt32(4, limiter_);
            if (((bitField0_ & 0x00000010) == 0x00000010)) output.writeSInt32(5, hpxStereoMode_);
            if (((bitField0_ & 0x00000020) == 0x00000020)) output.writeSInt32(6, hpxMultiCh_);
            if (getHpxInputGainList().size() > 0) {
                // 58 is field 7 with wire type 2, since (7 << 3) | 2 = 58. It is followed by the
                // payload length in bytes, not the element count.
                output.writeRawVarint32(58); output.writeRawVarint32(hpxInputGainMemoizedSerializedSize);
            }
            // Elements are zigzag varints with no per-element tag. For an empty list the header
            // above is skipped and this loop writes nothing, so the field is left out entirely.
            for (int i = 0; i < hpxInputGain_.size(); i++) { output.writeSInt32NoTag(hpxInputGain_.get(i)); }
            if (getBypassHpeqList().size() > 0) {
                // 66 is field 8 with wire type 2, since (8 << 3) | 2 = 66.
                output.writeRawVarint32(66); output.writeRawVarint32(bypassHpeqMemoizedSerializedSize);
            }
            for (int i = 0; i < bypassHpeq_.size(); i++) { output.writeSInt32NoTag(bypassHpeq_.get(i)); }
            if (getAeqEnableList().size() > 0) {
                // 74 is field 9 with wire type 2, since (9 << 3) | 2 = 74.
                output.writeRawVarint32(74); output.writeRawVarint32(aeqEnableMemoizedSerializedSize);
            }
            for (int i = 0; i < aeqEnable_.size(); i++) { output.writeSInt32NoTag(aeqEnable_.get(i)); }
            if (((bitField0_ & 0x00000040) == 0x00000040)) output.writeSInt32(10, dcCutEnable_);
            if (getBypassModeList().size() > 0) {
                // 90 is field 11 with wire type 2, since (11 << 3) | 2 = 90.
                output.writeRawVarint32(90); output.writeRawVarint32(bypassModeMemoizedSerializedSize);
            }
            for (int i = 0; i < bypassMode_.size(); i++) { output.writeSInt32NoTag(bypassMode_.get(i)); }
            if (((bitField0_ & 0x00000080) == 0x00000080)) output.writeSInt32(12, limiterMasterVol_);
            if (((bitField0_ & 0x00000100) == 0x00000100)) output.writeSInt32(13, bypassGain_);
            if (((bitField0_ & 0x00000200) == 0x00000200)) output.writeMessage(14, wowhdx_);
            if (((bitField0_ & 0x00000400) == 0x00000400)) output.writeMessage(15, geq10B_);
            if (((bitField0_ & 0x00000800) == 0x00000800)) output.writeMessage(16, aeq_);
            if (((bitField0_ & 0x00001000) == 0x00001000)) output.writeMessage(17, enhance2_);
            if (((bitField0_ & 0x00002000) == 0x00002000)) output.writeMessage(18, hpx_);
            if (((bitField0_ & 0x00004000) == 0x00004000)) output.writeMessage(19, tbhdCoef_);
            if (((bitField0_ & 0x00008000) == 0x00008000)) output.writeMessage(20, wowhdxXoverCoef_);
            if (((bitField0_ & 0x00010000) == 0x00010000)) output.writeMessage(21, hpfCoef_);
            if (((bitField0_ & 0x00020000) == 0x00020000)) output.writeMessage(23, model_);
            // Repeated message fields are not packed. Each element gets its own field-31 tag and
            // length, and list order is kept on the wire.
            for (int i = 0; i < multichRoom_.size(); i++) { output.writeMessage(31, multichRoom_.get(i)); }
            for (int i = 0; i < frontRoom_.size(); i++) { output.writeMessage(32, frontRoom_.get(i)); }
            for (int i = 0; i < wideRoom_.size(); i++) { output.writeMessage(33, wideRoom_.get(i)); }
            for (int i = 0; i < hpeqCoef_.size(); i++) { output.writeMessage(34, hpeqCoef_.get(i)); }
            for (int i = 0; i < aeqCoef_.size(); i++) { output.writeMessage(35, aeqCoef_.get(i)); }
            if (((bitField0_ & 0x00040000) == 0x00040000)) output.writeMessage(40, wowhdxHpfCoef_);
            // Bytes from fields this class does not recognize are appended unchanged after the
            // known fields. This lets them survive a parse-and-write round trip. getSerializedSize
            // counts them as well.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        static {
            // The shared default instance takes its field values from initFields right after
            // construction. Its bitField0_ is never set here, so every has method on it returns
            // false.
            defaultInstance = new Postmix(true);
            defaultInstance.initFields();
        }

        /**
         * Besides the total, this stores each packed list's payload byte count for writeTo. Any
         * change to how a list is sized here must be matched in writeTo, or the length prefix will
         * not match the bytes that follow it.
         */
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. After the first call the
            // total is cached for good, so the fields must not change once anything has been sized
            // or written.
            int size = memoizedSerializedSize; if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) size += CodedOutputStream.computeSInt32Size(1, outputDevice_);
            if (((bitField0_ & 0x00000002) == 0x00000002)) size += CodedOutputStream.computeSInt32Size(2, postmixGain_);
            if (((bitField0_ & 0x00000004) == 0x00000004)) size += CodedOutputStream.computeSInt32Size(3, hpfEnable_);
            if (((bitField0_ & 0x00000008) == 0x00000008)) size += CodedOutputStream.computeSInt32Size(4, limiter_);
            if (((bitField0_ & 0x00000010) == 0x00000010)) size += CodedOutputStream.computeSInt32Size(5, hpxStereoMode_);
            if (((bitField0_ & 0x00000020) == 0x00000020)) size += CodedOutputStream.computeSInt32Size(6, hpxMultiCh_);
            { int dataSize = 0;
                // Zigzag keeps small negatives short. For example, -1 maps to 1 and takes one
                // byte, while 64 maps to 128 and takes two.
                for (int i = 0; i < hpxInputGain_.size(); i++) { dataSize += CodedOutputStream.computeSInt32SizeNoTag(hpxInputGain_.get(i)); }
                size += dataSize;
                // The extra 1 is the tag byte. Each packed tag (58, 66, 74, 90) is under 128, so
                // it fits in one varint byte. The length prefix follows, and its size depends on
                // dataSize: a payload of 200 bytes needs a two-byte prefix.
                if (!getHpxInputGainList().isEmpty()) { size += 1; size += CodedOutputStream.computeInt32SizeNoTag(dataSize); }
                // Stored even when the list is empty. writeTo checks the list itself, so a 0 here
                // never produces a header.
                hpxInputGainMemoizedSerializedSize = dataSize; }
            { int dataSize = 0;
                for (int i = 0; i < bypassHpeq_.size(); i++) { dataSize += CodedOutputStream.computeSInt32SizeNoTag(bypassHpeq_.get(i)); }
                size += dataSize;
                if (!getBypassHpeqList().isEmpty()) { size += 1; size += CodedOutputStream.computeInt32SizeNoTag(dataSize); }
                bypassHpeqMemoizedSerializedSize = dataSize; }
            { int dataSize = 0;
                for (int i = 0; i < aeqEnable_.size(); i++) { dataSize += CodedOutputStream.computeSInt32SizeNoTag(aeqEnable_.get(i)); }
                size += dataSize;
                if (!getAeqEnableList().isEmpty()) { size += 1; size += CodedOutputStream.computeInt32SizeNoTag(dataSize); }
                aeqEnableMemoizedSerializedSize = dataSize; }
            if (((bitField0_ & 0x00000040) == 0x00000040)) size += CodedOutputStream.computeSInt32Size(10, dcCutEnable_);
            { int dataSize = 0;
                for (int i = 0; i < bypassMode_.size(); i++) { dataSize += CodedOutputStream.computeSInt32SizeNoTag(bypassMode_.get(i)); }
                size += dataSize;
                if (!getBypassModeList().isEmpty()) { size += 1; size += CodedOutputStream.computeInt32SizeNoTag(dataSize); }
                bypassModeMemoizedSerializedSize = dataSize; }
            if (((bitField0_ & 0x00000080) == 0x00000080)) size += CodedOutputStream.computeSInt32Size(12, limiterMasterVol_);
            if (((bitField0_ & 0x00000100) == 0x00000100)) size += CodedOutputStream.computeSInt32Size(13, bypassGain_);
            if (((bitField0_ & 0x00000200) == 0x00000200)) size += CodedOutputStream.computeMessageSize(14, wowhdx_);
            if (((bitField0_ & 0x00000400) == 0x00000400)) size += CodedOutputStream.computeMessageSize(15, geq10B_);
            if (((bitField0_ & 0x00000800) == 0x00000800)) size += CodedOutputStream.computeMessageSize(16, aeq_);
            if (((bitField0_ & 0x00001000) == 0x00001000)) size += CodedOutputStream.computeMessageSize(17, enhance2_);
            if (((bitField0_ & 0x00002000) == 0x00002000)) size += CodedOutputStream.computeMessageSize(18, hpx_);
            if (((bitField0_ & 0x00004000) == 0x00004000)) size += CodedOutputStream.computeMessageSize(19, tbhdCoef_);
            if (((bitField0_ & 0x00008000) == 0x00008000)) size += CodedOutputStream.computeMessageSize(20, wowhdxXoverCoef_);
            if (((bitField0_ & 0x00010000) == 0x00010000)) size += CodedOutputStream.computeMessageSize(21, hpfCoef_);
            if (((bitField0_ & 0x00020000) == 0x00020000)) size += CodedOutputStream.computeMessageSize(23, model_);
            for (int i = 0; i < multichRoom_.size(); i++) { size += CodedOutputStream.computeMessageSize(31, multichRoom_.get(i)); }
            for (int i = 0; i < frontRoom_.size(); i++) { size += CodedOutputStream.computeMessageSize(32, frontRoom_.get(i)); }
            for (int i = 0; i < wideRoom_.size(); i++) { size += CodedOutputStream.computeMessageSize(33, wideRoom_.get(i)); }
            for (int i = 0; i < hpeqCoef_.size(); i++) { size += CodedOutputStream.computeMessageSize(34, hpeqCoef_.get(i)); }
            for (int i = 0; i < aeqCoef_.size(); i++) { size += CodedOutputStream.computeMessageSize(35, aeqCoef_.get(i)); }
            if (((bitField0_ & 0x00040000) == 0x00040000)) size += CodedOutputStream.computeMessageSize(40, wowhdxHpfCoef_);
            // Must match the raw unknown bytes that writeTo appends, or the cached total will be
            // wrong.
            size += unknownFields.size();
            memoizedSerializedSize = size; return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }

        public static Postmix parseFrom(ByteString data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Postmix parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }
        public static Postmix parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Postmix parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }
        public static Postmix parseFrom(InputStream input) throws java.io.IOException { return PARSER.parseFrom(input); }
        public static Postmix parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException { return PARSER.parseFrom(input, extensionRegistry); }
        /**
         * Reads a varint byte-length prefix first, then exactly that many bytes as one message.
         * This allows several messages to sit back to back in one stream.
         */
        public static Postmix parseDelimitedFrom(InputStream input) throws java.io.IOException { return PARSER.parseDelimitedFrom(input); }
        public static Postmix parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException { return PARSER.parseDelimitedFrom(input, extensionRegistry); }
        public static Postmix parseFrom(CodedInputStream input) throws java.io.IOException { return PARSER.parseFrom(input); }
        public static Postmix parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException { return PARSER.parseFrom(input, extensionRegistry); }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Builder starts empty, then takes the prototype's values through mergeFrom.
         */
        public static Builder newBuilder(Postmix prototype) { return newBuilder().mergeFrom(prototype); }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Holds the mutable copy of the scalar fields along with its own presence bits. These bits
         * are kept separately from the built message's bitField0_.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Postmix, Builder> implements PostmixOrBuilder {
            private int bitField0_;
            private int outputDevice_;
            private int postmixGain_;
            private int hpfEnable_;
            private int limiter_;
            private int hpxStereoMode_;
            private int hpxMultiCh_;

            private Builder() { maybeForceBuilderInitialization(); }
            private void maybeForceBuilderInitialization() {  }

            /**
             * The constructor is private, so newBuilder is the only way in.
             */
            private static Builder create() { return new Builder(); }
        }
    }

}
