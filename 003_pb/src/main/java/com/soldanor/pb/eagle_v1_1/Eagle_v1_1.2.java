package com.soldanor.pb.eagle_v1_1;

import com.soldanor.pb.tech.TechEnhance22;
import com.soldanor.pb.tech.TechTruVolHd2;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Eagle_v1_1 {

	/**
	 * Read access shared by Premix and its Builder. Each has* reports whether the optional field
	 * was explicitly set, while get* returns the value or its default.
	 */
	public interface PremixOrBuilder
	           extends MessageLiteOrBuilder {

	    // optional TruVolHd tvolhd = 1;
	    /**
	     * <code>optional TruVolHd tvolhd = 1;</code>
	     */
	    boolean hasTvolhd();
	    /**
	     * <code>optional TruVolHd tvolhd = 1;</code>
	     */
	    TechTruVolHd2.TruVolHd getTvolhd();

	    // optional Enhance2 enhance2 = 2;
	    /**
	     * <code>optional Enhance2 enhance2 = 2;</code>
	     */
	    boolean hasEnhance2();
	    /**
	     * <code>optional Enhance2 enhance2 = 2;</code>
	     */
	    TechEnhance22.Enhance2 getEnhance2();

	    // optional sint32 output_device = 3;
	    /**
	     * <code>optional sint32 output_device = 3;</code>
	     */
	    boolean hasOutputDevice();
	    /**
	     * <code>optional sint32 output_device = 3;</code>
	     */
	    int getOutputDevice();

	    // optional sint32 stream_gain = 4;
	    /**
	     * <code>optional sint32 stream_gain = 4;</code>
	     */
	    boolean hasStreamGain();
	    /**
	     * <code>optional sint32 stream_gain = 4;</code>
	     */
	    int getStreamGain();

	    // repeated sint32 bypass_mode = 5;
	    /**
	     * <code>repeated sint32 bypass_mode = 5;</code>
	     */
	    List<Integer> getBypassModeList();
	    /**
	     * <code>repeated sint32 bypass_mode = 5;</code>
	     */
	    int getBypassModeCount();
	    /**
	     * <code>repeated sint32 bypass_mode = 5;</code>
	     */
	    int getBypassMode(int index);

	    // optional sint32 stream_gain_downstream = 6;
	    /**
	     * <code>optional sint32 stream_gain_downstream = 6;</code>
	     */
	    boolean hasStreamGainDownstream();
	    /**
	     * <code>optional sint32 stream_gain_downstream = 6;</code>
	     */
	    int getStreamGainDownstream();

	    // optional sint32 headroom_limit = 7;
	    /**
	     * <code>optional sint32 headroom_limit = 7;</code>
	     */
	    boolean hasHeadroomLimit();
	    /**
	     * <code>optional sint32 headroom_limit = 7;</code>
	     */
	    int getHeadroomLimit();

	    // optional sint32 headroom_ratio = 8;
	    /**
	     * <code>optional sint32 headroom_ratio = 8;</code>
	     */
	    boolean hasHeadroomRatio();
	    /**
	     * <code>optional sint32 headroom_ratio = 8;</code>
	     */
	    int getHeadroomRatio();
	}

	/**
	 * Immutable message. Fields 1 and 2 are nested messages, 3 to 8 are zigzag-encoded ints, and
	 * field 5 is a packed repeated list.
	 */
	public static final class Premix extends
			GeneratedMessageLite
			implements PremixOrBuilder {

		private static final Premix defaultInstance;

		private final ByteString unknownFields;

		public static Parser<Premix> PARSER =
				new AbstractParser<Premix>() {
					@Override
					public Premix parsePartialFrom(
					    CodedInputStream input,
					    ExtensionRegistryLite extensionRegistry)
					    throws InvalidProtocolBufferException {
						return new Premix(input, extensionRegistry);
					}
				};


		/**
		 * Message presence bits: 0x01 to 0x08 for fields 1 to 4, then 0x10, 0x20 and 0x40 for
		 * fields 6, 7 and 8. bypass_mode has no presence bit here. This layout differs from the
		 * Builder's.
		 */
		private int bitField0_;
		// optional TruVolHd tvolhd = 1;
		private TechTruVolHd2.TruVolHd tvolhd_;
		/**
		 * <code>optional TruVolHd tvolhd = 1;</code>
		 */
		public TechTruVolHd2.TruVolHd getTvolhd() {
			return tvolhd_;
		}

		// optional Enhance2 enhance2 = 2;
		private TechEnhance22.Enhance2 enhance2_;
		/**
		 * <code>optional Enhance2 enhance2 = 2;</code>
		 */
		public boolean hasEnhance2() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional Enhance2 enhance2 = 2;</code>
		 */
		public TechEnhance22.Enhance2 getEnhance2() {
			return enhance2_;
		}

		// optional sint32 output_device = 3;
		private int outputDevice_;
		/**
		 * <code>optional sint32 output_device = 3;</code>
		 */
		public boolean hasOutputDevice() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * <code>optional sint32 output_device = 3;</code>
		 */
		public int getOutputDevice() {
			return outputDevice_;
		}

		// optional sint32 stream_gain = 4;
		private int streamGain_;
		/**
		 * <code>optional sint32 stream_gain = 4;</code>
		 */
		public boolean hasStreamGain() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * <code>optional sint32 stream_gain = 4;</code>
		 */
		public int getStreamGain() {
			return streamGain_;
		}

		// repeated sint32 bypass_mode = 5;
		private List<Integer> bypassMode_;
		/**
		 * <code>repeated sint32 bypass_mode = 5;</code>
		 */
		public List<Integer>
		getBypassModeList() {
			return bypassMode_;
		}
		/**
		 * <code>repeated sint32 bypass_mode = 5;</code>
		 */
		public int getBypassModeCount() {
			return bypassMode_.size();
		}
		/**
		 * <code>repeated sint32 bypass_mode = 5;</code>
		 */
		public int getBypassMode(int index) {
			return bypassMode_.get(index);
		}
		/**
		 * Payload byte count of the packed bypass_mode list, filled in by getSerializedSize. -1
		 * means not yet computed.
		 */
		private int bypassModeMemoizedSerializedSize = -1;

		// optional sint32 stream_gain_downstream = 6;
		public static final int STREAM_GAIN_DOWNSTREAM_FIELD_NUMBER = 6;
		private int streamGainDownstream_;
		/**
		 * <code>optional sint32 stream_gain_downstream = 6;</code>
		 */
		public boolean hasStreamGainDownstream() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * <code>optional sint32 stream_gain_downstream = 6;</code>
		 */
		public int getStreamGainDownstream() {
			return streamGainDownstream_;
		}

		// optional sint32 headroom_limit = 7;
		public static final int HEADROOM_LIMIT_FIELD_NUMBER = 7;
		private int headroomLimit_;
		/**
		 * <code>optional sint32 headroom_limit = 7;</code>
		 */
		public boolean hasHeadroomLimit() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		/**
		 * <code>optional sint32 headroom_limit = 7;</code>
		 */
		public int getHeadroomLimit() {
			return headroomLimit_;
		}

		// optional sint32 headroom_ratio = 8;
		public static final int HEADROOM_RATIO_FIELD_NUMBER = 8;
		private int headroomRatio_;
		/**
		 * <code>optional sint32 headroom_ratio = 8;</code>
		 */
		public boolean hasHeadroomRatio() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		/**
		 * <code>optional sint32 headroom_ratio = 8;</code>
		 */
		public int getHeadroomRatio() {
			return headroomRatio_;
		}

		/**
		 * Sets every field to its default, so getters on an unset field return a default instance
		 * or zero, never null. The empty list is immutable.
		 */
		private void initFields() {
			tvolhd_ = TechTruVolHd2.TruVolHd.getDefaultInstance();
			enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();
			outputDevice_ = 0;
			streamGain_ = 0;
			bypassMode_ = Collections.emptyList();
			streamGainDownstream_ = 0;
			headroomLimit_ = 0;
			headroomRatio_ = 0;
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * No required fields exist, so the answer is always true. It is cached in
		 * memoizedIsInitialized, where -1 means unchecked.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Computing the size first sets bypassModeMemoizedSerializedSize, which the packed
			// bypass_mode length prefix below depends on. Dropping this call would write a stale
			// or -1 length.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, tvolhd_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2, enhance2_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeSInt32(3, outputDevice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeSInt32(4, streamGain_);
			}
			if (getBypassModeList().size() > 0) {
				// Tag 42 is field 5 with wire type 2, since 5 * 8 + 2 = 42. The whole list goes as
				// one length-delimited packed block, and nothing is written for an empty list.
				output.writeRawVarint32(42);
				output.writeRawVarint32(bypassModeMemoizedSerializedSize);
			}
			// Each value is zigzag-encoded with no tag of its own. Their byte total must equal the
			// length prefix computed in getSerializedSize.
			for (int i = 0; i < bypassMode_.size(); i++) {
				output.writeSInt32NoTag(bypassMode_.get(i));
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeSInt32(6, streamGainDownstream_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeSInt32(7, headroomLimit_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeSInt32(8, headroomRatio_);
			}
			// Bytes for fields this class did not recognise are appended unchanged, after all
			// known fields.
			output.writeRawBytes(unknownFields);
		}

		/**
		 * -1 means not computed. The message never changes after building, so the first result
		 * stays valid.
		 */
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeMessageSize(1, tvolhd_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeMessageSize(2, enhance2_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeSInt32Size(3, outputDevice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeSInt32Size(4, streamGain_);
			}
			{
				// Example: bypass_mode [1, -1] zigzags to 2 and 1, one byte each, so dataSize = 2.
				// The packed field then costs 1 tag byte + 1 length byte + 2 = 4.
				int dataSize = 0;
				for (int i = 0; i < bypassMode_.size(); i++) {
					dataSize += CodedOutputStream
							.computeSInt32SizeNoTag(bypassMode_.get(i));
				}
				size += dataSize;
				if (!getBypassModeList().isEmpty()) {
					// The single byte is the tag 42, which fits in one varint byte.
					size += 1;
					size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
				}
				// Only the payload length is kept here, without tag or length prefix, for writeTo
				// to use as the prefix.
				bypassModeMemoizedSerializedSize = dataSize;
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeSInt32Size(6, streamGainDownstream_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeSInt32Size(7, headroomLimit_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeSInt32Size(8, headroomRatio_);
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

		public static Premix parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static Premix parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Premix parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static Premix parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Premix parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static Premix parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static Premix parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static Premix parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static Premix parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static Premix parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(Premix prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		public static final class Builder extends
				GeneratedMessageLite.Builder<
						Premix,
						Builder>
				implements PremixOrBuilder {
			// Construct using com.soldanor.pb.eagle_v1_1.Eagle_v1_1.Premix.newBuilder()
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
				// Each field is reset together with its builder bit. 0x10 clears the own-copy mark
				// for bypass_mode, and fields 6 to 8 use 0x20 to 0x80.
				tvolhd_ = TechTruVolHd2.TruVolHd.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000001);
				enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000002);
				outputDevice_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				streamGain_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				bypassMode_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000010);
				streamGainDownstream_ = 0;
				bitField0_ = (bitField0_ & ~0x00000020);
				headroomLimit_ = 0;
				bitField0_ = (bitField0_ & ~0x00000040);
				headroomRatio_ = 0;
				bitField0_ = (bitField0_ & ~0x00000080);
				return this;
			}

			/**
			 * Goes through buildPartial, which freezes the bypass list. The clone and this builder
			 * then share it until either one edits it.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Premix getDefaultInstanceForType() {
				return Premix.getDefaultInstance();
			}

			public Premix build() {
				Premix result = buildPartial();
				// Premix has no required fields, so this check always passes.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public Premix buildPartial() {
				Premix result = new Premix(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.tvolhd_ = tvolhd_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.enhance2_ = enhance2_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.outputDevice_ = outputDevice_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.streamGain_ = streamGain_;
				// Freezes the list and clears the own-copy bit, so the message and builder share
				// it. Any later builder edit copies the list first instead of changing the built
				// message.
				if (((bitField0_ & 0x00000010) == 0x00000010)) {
					bypassMode_ = Collections.unmodifiableList(bypassMode_);
					bitField0_ = (bitField0_ & ~0x00000010);
				}
				result.bypassMode_ = bypassMode_;
				// Builder bit 0x20 becomes message bit 0x10, and the next two likewise move down
				// one place.
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000010;
				}
				result.streamGainDownstream_ = streamGainDownstream_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000020;
				}
				result.headroomLimit_ = headroomLimit_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000040;
				}
				result.headroomRatio_ = headroomRatio_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			public Builder mergeFrom(Premix other) {
				// Merging the shared default instance changes nothing, so it returns at once.
				if (other == Premix.getDefaultInstance()) return this;
				if (other.hasTvolhd()) {
					mergeTvolhd(other.getTvolhd());
				}
				if (other.hasEnhance2()) {
					mergeEnhance2(other.getEnhance2());
				}
				if (other.hasOutputDevice()) {
					setOutputDevice(other.getOutputDevice());
				}
				if (other.hasStreamGain()) {
					setStreamGain(other.getStreamGain());
				}
				// When this builder's list is empty, the other message's list is shared rather
				// than copied. The own-copy bit is cleared so a later add copies it first.
				if (!other.bypassMode_.isEmpty()) {
					if (bypassMode_.isEmpty()) {
						bypassMode_ = other.bypassMode_;
						bitField0_ = (bitField0_ & ~0x00000010);
					} else {
						ensureBypassModeIsMutable();
						// Repeated values are appended after the existing ones, never replaced.
						bypassMode_.addAll(other.bypassMode_);
					}

				}
				if (other.hasStreamGainDownstream()) {
					setStreamGainDownstream(other.getStreamGainDownstream());
				}
				if (other.hasHeadroomLimit()) {
					setHeadroomLimit(other.getHeadroomLimit());
				}
				if (other.hasHeadroomRatio()) {
					setHeadroomRatio(other.getHeadroomRatio());
				}
				// The other message's unknown bytes go after this builder's, keeping both.
				setUnknownFields(
						getUnknownFields().concat(other.unknownFields));
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Premix parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// On a parse error, whatever was read before the failure is still merged in by
					// the finally block before the exception propagates. The builder may therefore
					// hold partial data.
					parsedMessage = (Premix) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * Builder bits: 0x01 to 0x08 for fields 1 to 4, and 0x10 marks that bypassMode_ is
			 * this builder's own ArrayList. 0x20, 0x40 and 0x80 are presence bits for fields 6, 7
			 * and 8. buildPartial shifts these down one place for the message.
			 */
			private int bitField0_;

			// optional TruVolHd tvolhd = 1;
			private TechTruVolHd2.TruVolHd tvolhd_ = TechTruVolHd2.TruVolHd.getDefaultInstance();
			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public boolean hasTvolhd() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public TechTruVolHd2.TruVolHd getTvolhd() {
				return tvolhd_;
			}
			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public Builder setTvolhd(TechTruVolHd2.TruVolHd value) {
				// Null is rejected here, because a present field must always hold a message.
				if (value == null) {
					throw new NullPointerException();
				}
				tvolhd_ = value;

				bitField0_ |= 0x00000001;
				return this;
			}
			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public Builder setTvolhd(
					TechTruVolHd2.TruVolHd.Builder builderForValue) {
				// Builds the given builder at once, so later changes to that builder do not reach
				// this field.
				tvolhd_ = builderForValue.build();

				bitField0_ |= 0x00000001;
				return this;
			}
			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public Builder mergeTvolhd(TechTruVolHd2.TruVolHd value) {
				// Merges field by field only when a non-default value is already set. Otherwise
				// the incoming value simply replaces it. The check is by identity against the
				// shared default instance.
				if (((bitField0_ & 0x00000001) == 0x00000001) &&
						tvolhd_ != TechTruVolHd2.TruVolHd.getDefaultInstance()) {
					tvolhd_ =
							TechTruVolHd2.TruVolHd.newBuilder(tvolhd_).mergeFrom(value)
							.buildPartial();
				} else {
					tvolhd_ = value;
				}

				bitField0_ |= 0x00000001;
				return this;
			}
			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public Builder clearTvolhd() {
				tvolhd_ = TechTruVolHd2.TruVolHd.getDefaultInstance();

				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			// optional Enhance2 enhance2 = 2;
			private TechEnhance22.Enhance2 enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();
			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public boolean hasEnhance2() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public TechEnhance22.Enhance2 getEnhance2() {
				return enhance2_;
			}
			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public Builder setEnhance2(TechEnhance22.Enhance2 value) {
				if (value == null) {
					throw new NullPointerException();
				}
				enhance2_ = value;

				bitField0_ |= 0x00000002;
				return this;
			}
			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public Builder setEnhance2(
					TechEnhance22.Enhance2.Builder builderForValue) {
				enhance2_ = builderForValue.build();

				bitField0_ |= 0x00000002;
				return this;
			}
			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public Builder mergeEnhance2(TechEnhance22.Enhance2 value) {
				// Merges field by field only when a non-default value is already set. Otherwise
				// the incoming value simply replaces it, as for tvolhd.
				if (((bitField0_ & 0x00000002) == 0x00000002) &&
						enhance2_ != TechEnhance22.Enhance2.getDefaultInstance()) {
					enhance2_ =
							TechEnhance22.Enhance2.newBuilder(enhance2_).mergeFrom(value)
							.buildPartial();
				} else {
					enhance2_ = value;
				}

				bitField0_ |= 0x00000002;
				return this;
			}
			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public Builder clearEnhance2() {
				enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();

				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			// optional sint32 output_device = 3;
			private int outputDevice_;
			/**
			 * <code>optional sint32 output_device = 3;</code>
			 */
			public boolean hasOutputDevice() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			/**
			 * <code>optional sint32 output_device = 3;</code>
			 */
			public int getOutputDevice() {
				return outputDevice_;
			}
			/**
			 * <code>optional sint32 output_device = 3;</code>
			 */
			public Builder setOutputDevice(int value) {
				// Setting a value, even 0, marks the field present, so it is written on
				// serialization.
				bitField0_ |= 0x00000004;
				outputDevice_ = value;

				return this;
			}
			/**
			 * <code>optional sint32 output_device = 3;</code>
			 */
			public Builder clearOutputDevice() {
				bitField0_ = (bitField0_ & ~0x00000004);
				outputDevice_ = 0;

				return this;
			}

			// optional sint32 stream_gain = 4;
			private int streamGain_;
			/**
			 * <code>optional sint32 stream_gain = 4;</code>
			 */
			public boolean hasStreamGain() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			/**
			 * <code>optional sint32 stream_gain = 4;</code>
			 */
			public int getStreamGain() {
				return streamGain_;
			}
			/**
			 * <code>optional sint32 stream_gain = 4;</code>
			 */
			public Builder setStreamGain(int value) {
				bitField0_ |= 0x00000008;
				streamGain_ = value;

				return this;
			}
			/**
			 * <code>optional sint32 stream_gain = 4;</code>
			 */
			public Builder clearStreamGain() {
				bitField0_ = (bitField0_ & ~0x00000008);
				streamGain_ = 0;

				return this;
			}

			// repeated sint32 bypass_mode = 5;
			private List<Integer> bypassMode_ = Collections.emptyList();
			/**
			 * Copy-on-write: the list may be an empty list or one shared with a built or merged
			 * message. It is copied into a fresh ArrayList before the first change.
			 */
			private void ensureBypassModeIsMutable() {
				if (!((bitField0_ & 0x00000010) == 0x00000010)) {
					bypassMode_ = new ArrayList<Integer>(bypassMode_);
					bitField0_ |= 0x00000010;
				}
			}
			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public List<Integer>
			getBypassModeList() {
				// Read-only view. Edits must go through the add, set and clear methods so
				// copy-on-write is honoured.
				return Collections.unmodifiableList(bypassMode_);
			}
			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public int getBypassModeCount() {
				return bypassMode_.size();
			}
			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public int getBypassMode(int index) {
				return bypassMode_.get(index);
			}
			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public Builder setBypassMode(
					int index, int value) {
				ensureBypassModeIsMutable();
				bypassMode_.set(index, value);

				return this;
			}
			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public Builder addBypassMode(int value) {
				ensureBypassModeIsMutable();
				bypassMode_.add(value);

				return this;
			}
			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public Builder addAllBypassMode(
					Iterable<? extends Integer> values) {
				// Makes the list this builder's own copy before appending.
				ensureBypassModeIsMutable();
				super.addAll(values, bypassMode_);

				return this;
			}
			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public Builder clearBypassMode() {
				// Goes back to the shared empty list and clears the own-copy bit, so the next add
				// allocates a fresh list.
				bypassMode_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000010);

				return this;
			}

			// optional sint32 stream_gain_downstream = 6;
			private int streamGainDownstream_;
			/**
			 * <code>optional sint32 stream_gain_downstream = 6;</code>
			 */
			public boolean hasStreamGainDownstream() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			/**
			 * <code>optional sint32 stream_gain_downstream = 6;</code>
			 */
			public int getStreamGainDownstream() {
				return streamGainDownstream_;
			}
			/**
			 * <code>optional sint32 stream_gain_downstream = 6;</code>
			 */
			public Builder setStreamGainDownstream(int value) {
				bitField0_ |= 0x00000020;
				streamGainDownstream_ = value;

				return this;
			}
			/**
			 * <code>optional sint32 stream_gain_downstream = 6;</code>
			 */
			public Builder clearStreamGainDownstream() {
				bitField0_ = (bitField0_ & ~0x00000020);
				streamGainDownstream_ = 0;

				return this;
			}

			// optional sint32 headroom_limit = 7;
			private int headroomLimit_;
			/**
			 * <code>optional sint32 headroom_limit = 7;</code>
			 */
			public boolean hasHeadroomLimit() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			/**
			 * <code>optional sint32 headroom_limit = 7;</code>
			 */
			public int getHeadroomLimit() {
				return headroomLimit_;
			}
			/**
			 * <code>optional sint32 headroom_limit = 7;</code>
			 */
			public Builder setHeadroomLimit(int value) {
				bitField0_ |= 0x00000040;
				headroomLimit_ = value;

				return this;
			}
			/**
			 * <code>optional sint32 headroom_limit = 7;</code>
			 */
			public Builder clearHeadroomLimit() {
				bitField0_ = (bitField0_ & ~0x00000040);
				headroomLimit_ = 0;

				return this;
			}

			// optional sint32 headroom_ratio = 8;
			private int headroomRatio_;
			/**
			 * <code>optional sint32 headroom_ratio = 8;</code>
			 */
			public boolean hasHeadroomRatio() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}
			/**
			 * <code>optional sint32 headroom_ratio = 8;</code>
			 */
			public int getHeadroomRatio() {
				return headroomRatio_;
			}
			/**
			 * <code>optional sint32 headroom_ratio = 8;</code>
			 */
			public Builder setHeadroomRatio(int value) {
				bitField0_ |= 0x00000080;
				headroomRatio_ = value;

				return this;
			}
			/**
			 * <code>optional sint32 headroom_ratio = 8;</code>
			 */
			public Builder clearHeadroomRatio() {
				bitField0_ = (bitField0_ & ~0x00000080);
				headroomRatio_ = 0;

				return this;
			}
		}

		static {
			defaultInstance = new Premix(true);
			defaultInstance.initFields();
		}
	}

	public static final class Postmix extends
			GeneratedMessageLite
			implements PostmixOrBuilder {

		private static final Postmix defaultInstance;

		private final ByteString unknownFields;

		/**
		 * The builder's unknown bytes are kept so they are written back out unchanged.
		 */
		private Postmix(GeneratedMessageLite.Builder builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * Used only for the default instance, which carries no unknown bytes.
		 */
		private Postmix(boolean forDefaultInstance) { this.unknownFields = ByteString.EMPTY; }

		public static Postmix getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public Postmix getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
}
