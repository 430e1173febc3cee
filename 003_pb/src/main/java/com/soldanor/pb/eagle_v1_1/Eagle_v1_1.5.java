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
import com.google.protobuf.local.ExtensionRegistryLite;
import com.google.protobuf.local.GeneratedMessageLite;
import com.google.protobuf.local.InvalidProtocolBufferException;
import com.google.protobuf.local.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the Postmix message and its builder; it has no state of its own.
 */
public final class Eagle_v1_1 {

    /**
     * Immutable message; every value in it is copied from a Builder or read from a stream.
     */
    public static final class Postmix extends
            GeneratedMessageLite implements
            PostmixOrBuilder {
        /**
         * Holds wire fields this class does not recognise, so they are not lost. Merging appends
         * another message's copy after the builder's own.
         */
        private final ByteString unknownFields;

        /**
         * Shared parser. Partial parsing skips any initialization check, and parsing is delegated
         * to the stream constructor.
         */
        public static Parser<Postmix> PARSER = new AbstractParser<Postmix>() {
            @Override
            public Postmix parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Postmix(input, extensionRegistry);
            }
        };


        /**
         * Presence bits for singular fields only, in declaration order with repeated fields
         * skipped. So dcCutEnable is 0x40 here but 0x200 in the Builder, and wowhdxHpfCoef is
         * 0x40000 here but 0x08000000 in the Builder.
         */
        private int bitField0_;
        private int outputDevice_;

        private int postmixGain_;

        private int hpfEnable_;

        private int limiter_;

        private int hpxStereoMode_;

        private int hpxMultiCh_;


        /**
         * Repeated fields have no presence bit in the message; an empty list means "not set".
         */
        private List<Integer> hpxInputGain_;

        private List<Integer> bypassHpeq_;

        private List<Integer> aeqEnable_;
        private int dcCutEnable_;

        private List<Integer> bypassMode_;

        private int limiterMasterVol_;


        private int bypassGain_;

        private TechWowHdx2.WowHdx wowhdx_;

        private TechGeq10B2.Geq10b geq10B_;
        private TechAeq2.Aeq aeq_;
        private TechEnhance22.Enhance2 enhance2_;

        private TechHpx2.Hpx hpx_;
        private CoefTbhd2.Tbhd tbhdCoef_;
        private CoefWowhdxXover2.WowhdxXover wowhdxXoverCoef_;
        private CoefHpf2.Hpf hpfCoef_;


        private Listeningmodel.listeningModel model_;

        private List<Locator.ResourceLocator> multichRoom_;

        private List<Locator.ResourceLocator> frontRoom_;
        private List<Locator.ResourceLocator> wideRoom_;
        private List<Locator.ResourceLocator> hpeqCoef_;
        private List<Locator.ResourceLocator> aeqCoef_;

        private CoefWowhdxHpf2.WowhdxHpf wowhdxHpfCoef_;


        /**
         * Builder bits follow declaration order with no gaps, from 0x01 (outputDevice) to
         * 0x08000000 (wowhdxHpfCoef), 28 bits in all. For singular fields a bit means "has a
         * value". For repeated fields it means the builder holds a list of its own that it may
         * change in place.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Postmix, Builder>
                implements PostmixOrBuilder {
            private int bitField0_;

            private int outputDevice_;

            /**
             * Presence comes from the bit alone, so a field set to 0 still reports true until it
             * is cleared.
             */
            @Override
            public boolean hasOutputDevice() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getOutputDevice() {
                return outputDevice_;
            }

            public Builder setOutputDevice(int value) {
                bitField0_ |= 0x00000001;
                outputDevice_ = value;

                return this;
            }

            /**
             * Both the bit and the value must be reset. Otherwise buildPartial would copy a stale
             * presence flag into the message.
             */
            public Builder clearOutputDevice() {
                bitField0_ = (bitField0_ & ~0x00000001);
                outputDevice_ = 0;

                return this;
            }

            private int postmixGain_;

            @Override
            public boolean hasPostmixGain() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getPostmixGain() {
                return postmixGain_;
            }

            public Builder setPostmixGain(int value) {
                bitField0_ |= 0x00000002;
                postmixGain_ = value;

                return this;
            }

            public Builder clearPostmixGain() {
                bitField0_ = (bitField0_ & ~0x00000002);
                postmixGain_ = 0;

                return this;
            }

            private int hpfEnable_;

            @Override
            public boolean hasHpfEnable() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public int getHpfEnable() {
                return hpfEnable_;
            }

            public Builder setHpfEnable(int value) {
                bitField0_ |= 0x00000004;
                hpfEnable_ = value;

                return this;
            }

            public Builder clearHpfEnable() {
                bitField0_ = (bitField0_ & ~0x00000004);
                hpfEnable_ = 0;

                return this;
            }

            private int limiter_;

            @Override
            public boolean hasLimiter() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public int getLimiter() {
                return limiter_;
            }

            public Builder setLimiter(int value) {
                bitField0_ |= 0x00000008;
                limiter_ = value;

                return this;
            }

            public Builder clearLimiter() {
                bitField0_ = (bitField0_ & ~0x00000008);
                limiter_ = 0;

                return this;
            }

            private int hpxStereoMode_;

            @Override
            public boolean hasHpxStereoMode() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public int getHpxStereoMode() {
                return hpxStereoMode_;
            }

            public Builder setHpxStereoMode(int value) {
                bitField0_ |= 0x00000010;
                hpxStereoMode_ = value;

                return this;
            }

            public Builder clearHpxStereoMode() {
                bitField0_ = (bitField0_ & ~0x00000010);
                hpxStereoMode_ = 0;

                return this;
            }

            private int hpxMultiCh_;

            @Override
            public boolean hasHpxMultiCh() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getHpxMultiCh() {
                return hpxMultiCh_;
            }

            public Builder setHpxMultiCh(int value) {
                bitField0_ |= 0x00000020;
                hpxMultiCh_ = value;

                return this;
            }

            /**
             * The list starts as the shared immutable empty list with its bit clear. Nothing can
             * be added to it in place until the builder has a list of its own.
             */
            private List<Integer> hpxInputGain_ = java.util.Collections.emptyList();

            private List<Integer> bypassHpeq_ = java.util.Collections.emptyList();

            private List<Integer> aeqEnable_ = java.util.Collections.emptyList();

            private int dcCutEnable_;

            private List<Integer> bypassMode_ = java.util.Collections.emptyList();

            private int limiterMasterVol_;

            private int bypassGain_;

            private TechWowHdx2.WowHdx wowhdx_ = TechWowHdx2.WowHdx.getDefaultInstance();

            private TechGeq10B2.Geq10b geq10B_ = TechGeq10B2.Geq10b.getDefaultInstance();

            private TechAeq2.Aeq aeq_ = TechAeq2.Aeq.getDefaultInstance();

            private TechEnhance22.Enhance2 enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();

            private TechHpx2.Hpx hpx_ = TechHpx2.Hpx.getDefaultInstance();

            private CoefTbhd2.Tbhd tbhdCoef_ = CoefTbhd2.Tbhd.getDefaultInstance();

            private CoefWowhdxXover2.WowhdxXover wowhdxXoverCoef_ = CoefWowhdxXover2.WowhdxXover.getDefaultInstance();

            private CoefHpf2.Hpf hpfCoef_ = CoefHpf2.Hpf.getDefaultInstance();

            private Listeningmodel.listeningModel model_ = Listeningmodel.listeningModel.getDefaultInstance();

            private List<Locator.ResourceLocator> multichRoom_ = java.util.Collections.emptyList();

            private List<Locator.ResourceLocator> frontRoom_ = java.util.Collections.emptyList();

            private List<Locator.ResourceLocator> wideRoom_ = java.util.Collections.emptyList();

            private List<Locator.ResourceLocator> hpeqCoef_ = java.util.Collections.emptyList();

            private List<Locator.ResourceLocator> aeqCoef_ = java.util.Collections.emptyList();

            private CoefWowhdxHpf2.WowhdxHpf wowhdxHpfCoef_ = CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance();

            /**
             * Restores every field to its default and drops every presence and ownership bit.
             * Lists go back to the shared empty list instead of being emptied in place, because a
             * built message may still hold the old list.
             */
            @Override
            public Builder clear() {
                super.clear();
                outputDevice_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                postmixGain_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                hpfEnable_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                limiter_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                hpxStereoMode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                hpxMultiCh_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                hpxInputGain_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                bypassHpeq_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                aeqEnable_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                dcCutEnable_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                bypassMode_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                limiterMasterVol_ = 0;
                bitField0_ = (bitField0_ & ~0x00000800);
                bypassGain_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                wowhdx_ = TechWowHdx2.WowHdx.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00002000);
                geq10B_ = TechGeq10B2.Geq10b.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00004000);
                aeq_ = TechAeq2.Aeq.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00008000);
                enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00010000);
                hpx_ = TechHpx2.Hpx.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00020000);
                tbhdCoef_ = CoefTbhd2.Tbhd.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00040000);
                wowhdxXoverCoef_ = CoefWowhdxXover2.WowhdxXover.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00080000);
                hpfCoef_ = CoefHpf2.Hpf.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00100000);
                model_ = Listeningmodel.listeningModel.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00200000);
                multichRoom_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00400000);
                frontRoom_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00800000);
                wideRoom_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x01000000);
                hpeqCoef_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x02000000);
                aeqCoef_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x04000000);
                wowhdxHpfCoef_ = CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x08000000);
                return this;
            }

            /**
             * The builder has no required fields to check, so it always reports itself complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses straight into this builder. If the parse fails, the finally block still
             * merges whatever was read before the error, and then the exception is rethrown. The
             * builder is therefore left holding the partial data.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Postmix parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message may be null; the finally block checks for that before
                    // merging.
                    parsedMessage = (Postmix) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Goes through buildPartial, so cloning has the same side effect on this builder. Its
             * list ownership bits are cleared, and the clone and the original start out sharing
             * the same unmodifiable lists.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Postmix getDefaultInstanceForType() {
                return Postmix.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this throws if the result reports itself uninitialized.
             */
            @Override
            public Postmix build() {
                Postmix result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            // Builder presence bits are packed into the message's bits; repeated fields carry none there.
            @Override
            public Postmix buildPartial() {
                // The result is filled field by field. Its presence bits are collected in
                // to_bitField0_ and stored only at the end.
                Postmix result = new Postmix(this);
                // This snapshot is taken before the list-ownership bits below are cleared. The
                // scalar checks read the snapshot, and the list checks read the live field.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.outputDevice_ = outputDevice_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.postmixGain_ = postmixGain_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.hpfEnable_ = hpfEnable_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.limiter_ = limiter_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.hpxStereoMode_ = hpxStereoMode_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.hpxMultiCh_ = hpxMultiCh_;
                // An owned list is wrapped as unmodifiable and its bit cleared. From then on the
                // builder and the message share one list, and the builder no longer counts it as
                // its own to change in place. A list whose bit is already clear is handed over as
                // is.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    hpxInputGain_ = Collections.unmodifiableList(hpxInputGain_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.hpxInputGain_ = hpxInputGain_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    bypassHpeq_ = Collections.unmodifiableList(bypassHpeq_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.bypassHpeq_ = bypassHpeq_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    aeqEnable_ = Collections.unmodifiableList(aeqEnable_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.aeqEnable_ = aeqEnable_;
                // This is a singular field that sits after three repeated fields, so builder bit
                // 0x200 becomes message bit 0x40.
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.dcCutEnable_ = dcCutEnable_;
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    bypassMode_ = Collections.unmodifiableList(bypassMode_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.bypassMode_ = bypassMode_;
                // Builder bit 0x800 becomes message bit 0x80. Each later singular field is
                // likewise shifted down by the number of repeated fields declared before it.
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.limiterMasterVol_ = limiterMasterVol_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.bypassGain_ = bypassGain_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.wowhdx_ = wowhdx_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.geq10B_ = geq10B_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.aeq_ = aeq_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.enhance2_ = enhance2_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.hpx_ = hpx_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.tbhdCoef_ = tbhdCoef_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.wowhdxXoverCoef_ = wowhdxXoverCoef_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.hpfCoef_ = hpfCoef_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.model_ = model_;
                // Same ownership hand-off as the integer lists above, applied to the locator
                // lists.
                if (((bitField0_ & 0x00400000) == 0x00400000)) {
                    multichRoom_ = Collections.unmodifiableList(multichRoom_);
                    bitField0_ = (bitField0_ & ~0x00400000);
                }
                result.multichRoom_ = multichRoom_;
                if (((bitField0_ & 0x00800000) == 0x00800000)) {
                    frontRoom_ = Collections.unmodifiableList(frontRoom_);
                    bitField0_ = (bitField0_ & ~0x00800000);
                }
                result.frontRoom_ = frontRoom_;
                if (((bitField0_ & 0x01000000) == 0x01000000)) {
                    wideRoom_ = Collections.unmodifiableList(wideRoom_);
                    bitField0_ = (bitField0_ & ~0x01000000);
                }
                result.wideRoom_ = wideRoom_;
                if (((bitField0_ & 0x02000000) == 0x02000000)) {
                    hpeqCoef_ = Collections.unmodifiableList(hpeqCoef_);
                    bitField0_ = (bitField0_ & ~0x02000000);
                }
                result.hpeqCoef_ = hpeqCoef_;
                if (((bitField0_ & 0x04000000) == 0x04000000)) {
                    aeqCoef_ = Collections.unmodifiableList(aeqCoef_);
                    bitField0_ = (bitField0_ & ~0x04000000);
                }
                result.aeqCoef_ = aeqCoef_;
                // This is the last field, and it sits after eight repeated fields. Builder bit
                // 0x08000000 therefore becomes message bit 0x00040000, the highest bit the message
                // uses.
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.wowhdxHpfCoef_ = wowhdxHpfCoef_;
                // Written once at the end, so the result never sees a partly built set of bits.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merge rules: a singular field is copied only when the other message has it,
             * overwriting this builder's value. A repeated field is appended after this builder's
             * elements. A nested message is handed to its merge method rather than assigned.
             */
            @Override
            public Builder mergeFrom(final Postmix other) {
                // The default instance carries nothing to merge, so an identity check is enough to
                // skip all the work.
                if (other == Postmix.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOutputDevice()) {
                    setOutputDevice(other.getOutputDevice());
                }
                if (other.hasPostmixGain()) {
                    setPostmixGain(other.getPostmixGain());
                }
                if (other.hasHpfEnable()) {
                    setHpfEnable(other.getHpfEnable());
                }
                if (other.hasLimiter()) {
                    setLimiter(other.getLimiter());
                }
                if (other.hasHpxStereoMode()) {
                    setHpxStereoMode(other.getHpxStereoMode());
                }
                if (other.hasHpxMultiCh()) {
                    setHpxMultiCh(other.getHpxMultiCh());
                }
                // An empty incoming list changes nothing.
                if (!other.hpxInputGain_.isEmpty()) {
                    // When this builder's list is empty, it adopts the other message's list by
                    // reference instead of copying it. The cleared bit marks that list as not
                    // owned, so it must not be changed in place.
                    if (hpxInputGain_.isEmpty()) {
                        hpxInputGain_ = other.hpxInputGain_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        // The builder's list already has elements, so the incoming ones are
                        // appended after it, keeping their order. Duplicates are kept.
                        ensureHpxInputGainIsMutable();
                        hpxInputGain_.addAll(other.hpxInputGain_);
                    }

                }
                if (!other.bypassHpeq_.isEmpty()) {
                    if (bypassHpeq_.isEmpty()) {
                        bypassHpeq_ = other.bypassHpeq_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureBypassHpeqIsMutable();
                        bypassHpeq_.addAll(other.bypassHpeq_);
                    }

                }
                if (!other.aeqEnable_.isEmpty()) {
                    if (aeqEnable_.isEmpty()) {
                        aeqEnable_ = other.aeqEnable_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureAeqEnableIsMutable();
                        aeqEnable_.addAll(other.aeqEnable_);
                    }

                }
                // This is a singular field between repeated ones, so it uses overwrite semantics,
                // not append.
                if (other.hasDcCutEnable()) {
                    setDcCutEnable(other.getDcCutEnable());
                }
                if (!other.bypassMode_.isEmpty()) {
                    if (bypassMode_.isEmpty()) {
                        bypassMode_ = other.bypassMode_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureBypassModeIsMutable();
                        bypassMode_.addAll(other.bypassMode_);
                    }

                }
                if (other.hasLimiterMasterVol()) {
                    setLimiterMasterVol(other.getLimiterMasterVol());
                }
                if (other.hasBypassGain()) {
                    setBypassGain(other.getBypassGain());
                }
                if (other.hasWowhdx()) {
                    mergeWowhdx(other.getWowhdx());
                }
                if (other.hasGeq10B()) {
                    mergeGeq10B(other.getGeq10B());
                }
                if (other.hasAeq()) {
                    mergeAeq(other.getAeq());
                }
                if (other.hasEnhance2()) {
                    mergeEnhance2(other.getEnhance2());
                }
                if (other.hasHpx()) {
                    mergeHpx(other.getHpx());
                }
                if (other.hasTbhdCoef()) {
                    mergeTbhdCoef(other.getTbhdCoef());
                }
                if (other.hasWowhdxXoverCoef()) {
                    mergeWowhdxXoverCoef(other.getWowhdxXoverCoef());
                }
                if (other.hasHpfCoef()) {
                    mergeHpfCoef(other.getHpfCoef());
                }
                if (other.hasModel()) {
                    mergeModel(other.getModel());
                }
                // The locator lists follow the same adopt-or-append rule as the integer lists.
                if (!other.multichRoom_.isEmpty()) {
                    if (multichRoom_.isEmpty()) {
                        multichRoom_ = other.multichRoom_;
                        bitField0_ = (bitField0_ & ~0x00400000);
                    } else {
                        ensureMultichRoomIsMutable();
                        multichRoom_.addAll(other.multichRoom_);
                    }

                }
                if (!other.frontRoom_.isEmpty()) {
                    if (frontRoom_.isEmpty()) {
                        frontRoom_ = other.frontRoom_;
                        bitField0_ = (bitField0_ & ~0x00800000);
                    } else {
                        ensureFrontRoomIsMutable();
                        frontRoom_.addAll(other.frontRoom_);
                    }

                }
                if (!other.wideRoom_.isEmpty()) {
                    if (wideRoom_.isEmpty()) {
                        wideRoom_ = other.wideRoom_;
                        bitField0_ = (bitField0_ & ~0x01000000);
                    } else {
                        ensureWideRoomIsMutable();
                        wideRoom_.addAll(other.wideRoom_);
                    }

                }
                if (!other.hpeqCoef_.isEmpty()) {
                    if (hpeqCoef_.isEmpty()) {
                        hpeqCoef_ = other.hpeqCoef_;
                        bitField0_ = (bitField0_ & ~0x02000000);
                    } else {
                        ensureHpeqCoefIsMutable();
                        hpeqCoef_.addAll(other.hpeqCoef_);
                    }

                }
                if (!other.aeqCoef_.isEmpty()) {
                    if (aeqCoef_.isEmpty()) {
                        aeqCoef_ = other.aeqCoef_;
                        bitField0_ = (bitField0_ & ~0x04000000);
                    } else {
                        ensureAeqCoefIsMutable();
                        aeqCoef_.addAll(other.aeqCoef_);
                    }

                }
                if (other.hasWowhdxHpfCoef()) {
                    mergeWowhdxHpfCoef(other.getWowhdxHpfCoef());
                }
                // Unknown fields are concatenated with this builder's first, so repeated merges
                // keep the bytes in arrival order.
                setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }
        }
    }
}
