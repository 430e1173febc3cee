package com.soldanor.pb.eagle_v1_1;

import com.soldanor.pb.coef.CoefHpf2;
import com.soldanor.pb.coef.CoefTbhd2;
import com.soldanor.pb.coef.CoefWowhdxXover2;
import com.soldanor.pb.model.Listeningmodel;
import com.soldanor.pb.tech.TechAeq2;
import com.soldanor.pb.tech.TechEnhance22;
import com.soldanor.pb.tech.TechGeq10B2;
import com.soldanor.pb.tech.TechHpx2;
import com.soldanor.pb.tech.TechWowHdx2;
import com.google.protobuf.local.AbstractMessageLite;
import com.google.protobuf.local.GeneratedMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Eagle_v1_1 {

  public static final class Postmix extends GeneratedMessageLite
      implements PostmixOrBuilder {
    private int bitField0_;
    private int hpxMultiCh_;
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

    /**
     * Each field owns one bit of bitField0_: 0x20 for hpxMultiCh_, 0x40 to 0x1000 for the lists
     * and scalars in the order declared, and 0x2000 to 0x200000 for the message fields. Reusing a
     * bit would tie two fields' presence together. The fields have no synchronization, so one
     * builder must not be shared across threads without outside locking.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Postmix, Builder> implements
        PostmixOrBuilder {
      // Presence bits of the optional fields and mutability bits of the repeated lists.
      private int bitField0_;
      private int hpxMultiCh_;

      /**
       * ~0x20 keeps every bit except 0x20, so the presence of other fields and the list mutability
       * bits survive.
       */
      public Builder clearHpxMultiCh() {
        bitField0_ &= ~0x20;
        hpxMultiCh_ = 0;
        return this;
      }

      private List<Integer> hpxInputGain_ = Collections.emptyList();

      // Copies the list before its first change, so a shared or immutable list is never modified.
      private void ensureHpxInputGainIsMutable() {
        if ((bitField0_ & 0x40) != 0x40) {
          hpxInputGain_ = new ArrayList<>(hpxInputGain_);
          // Setting the bit right after the copy makes later calls write to this same ArrayList
          // instead of copying again.
          bitField0_ |= 0x40;
        }
      }

      /**
       * The view wraps the list object held at the time of the call. After the first change copies
       * the list, an earlier view no longer sees later edits.
       */
      @Override
      public List<Integer>
          getHpxInputGainList() {
        return Collections.unmodifiableList(hpxInputGain_);
      }

      @Override
      public int getHpxInputGainCount() {
        return hpxInputGain_.size();
      }

      @Override
      public int getHpxInputGain(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1; a missing
        // entry has no default value.
        return hpxInputGain_.get(index).intValue();
      }

      public Builder setHpxInputGain(
          int index, int value) {
        ensureHpxInputGainIsMutable();
        // index must lie in 0 to count minus 1. ArrayList.set throws IndexOutOfBoundsException
        // otherwise and never grows the list; use the add methods to append.
        hpxInputGain_.set(index, value);
        return this;
      }

      /**
       * Appends in call order; duplicates are kept.
       */
      public Builder addHpxInputGain(int value) {
        ensureHpxInputGainIsMutable();
        hpxInputGain_.add(Integer.valueOf(value));
        return this;
      }

      public Builder addAllHpxInputGain(
          Iterable<? extends Integer> values) {
        // Called even for an empty iterable, so the list is copied and marked mutable either way.
        ensureHpxInputGainIsMutable();
        AbstractMessageLite.Builder.addAll(values, hpxInputGain_);
        return this;
      }

      /**
       * Drops the mutability bit together with the list, so the next change copies the shared
       * empty list instead of writing to it. Collections.emptyList() throws on add and set.
       */
      public Builder clearHpxInputGain() {
        hpxInputGain_ = Collections.emptyList();
        bitField0_ &= ~0x40;
        return this;
      }

      private List<Integer> bypassHpeq_ = Collections.emptyList();

      /**
       * Same copy-on-first-change rule as the input gain list, using bit 0x80.
       */
      private void ensureBypassHpeqIsMutable() {
        if ((bitField0_ & 0x80) != 0x80) {
          bypassHpeq_ = new ArrayList<>(bypassHpeq_);
          bitField0_ |= 0x80;
        }
      }

      @Override
      public List<Integer>
          getBypassHpeqList() {
        return Collections.unmodifiableList(bypassHpeq_);
      }

      @Override
      public int getBypassHpeqCount() {
        return bypassHpeq_.size();
      }

      @Override
      public int getBypassHpeq(int index) {
        return bypassHpeq_.get(index).intValue();
      }

      public Builder setBypassHpeq(
          int index, int value) {
        ensureBypassHpeqIsMutable();
        bypassHpeq_.set(index, value);
        return this;
      }

      public Builder addBypassHpeq(int value) {
        ensureBypassHpeqIsMutable();
        bypassHpeq_.add(Integer.valueOf(value));
        return this;
      }

      public Builder addAllBypassHpeq(
          Iterable<? extends Integer> values) {
        ensureBypassHpeqIsMutable();
        AbstractMessageLite.Builder.addAll(values, bypassHpeq_);
        return this;
      }

      public Builder clearBypassHpeq() {
        bypassHpeq_ = Collections.emptyList();
        bitField0_ &= ~0x80;
        return this;
      }

      private List<Integer> aeqEnable_ = Collections.emptyList();
      private int dcCutEnable_;

      /**
       * Same copy-on-first-change rule, using bit 0x100. Bit 0x200 belongs to dcCutEnable_, not to
       * a list.
       */
      private void ensureAeqEnableIsMutable() {
        if ((bitField0_ & 0x100) != 0x100) {
          aeqEnable_ = new ArrayList<>(aeqEnable_);
          bitField0_ |= 0x100;
        }
      }

      @Override
      public List<Integer>
          getAeqEnableList() {
        return Collections.unmodifiableList(aeqEnable_);
      }

      @Override
      public int getAeqEnableCount() {
        return aeqEnable_.size();
      }

      @Override
      public int getAeqEnable(int index) {
        return aeqEnable_.get(index).intValue();
      }

      public Builder setAeqEnable(
          int index, int value) {
        ensureAeqEnableIsMutable();
        aeqEnable_.set(index, value);
        return this;
      }

      public Builder addAeqEnable(int value) {
        ensureAeqEnableIsMutable();
        aeqEnable_.add(Integer.valueOf(value));
        return this;
      }

      public Builder addAllAeqEnable(
          Iterable<? extends Integer> values) {
        ensureAeqEnableIsMutable();
        AbstractMessageLite.Builder.addAll(values, aeqEnable_);
        return this;
      }

      public Builder clearAeqEnable() {
        aeqEnable_ = Collections.emptyList();
        bitField0_ &= ~0x100;
        return this;
      }

      @Override
      public boolean hasDcCutEnable() {
        return (bitField0_ & 0x200) == 0x200;
      }

      @Override
      public int getDcCutEnable() {
        return dcCutEnable_;
      }

      /**
       * The bit separates an explicit 0 from an unset field, since both read back as 0 from
       * getDcCutEnable().
       */
      public Builder setDcCutEnable(int value) {
        bitField0_ |= 0x200;
        dcCutEnable_ = value;
        return this;
      }

      /**
       * Clearing the bit and zeroing the value together keeps hasDcCutEnable() false and the
       * getter at its default. The other scalar clear methods pair them the same way.
       */
      public Builder clearDcCutEnable() {
        bitField0_ &= ~0x200;
        dcCutEnable_ = 0;
        return this;
      }

      private List<Integer> bypassMode_ = Collections.emptyList();
      private int limiterMasterVol_;
      private int bypassGain_;

      /**
       * Same copy-on-first-change rule, using bit 0x400.
       */
      private void ensureBypassModeIsMutable() {
        if ((bitField0_ & 0x400) != 0x400) {
          bypassMode_ = new ArrayList<>(bypassMode_);
          bitField0_ |= 0x400;
        }
      }

      @Override
      public List<Integer>
          getBypassModeList() {
        return Collections.unmodifiableList(bypassMode_);
      }

      @Override
      public int getBypassModeCount() {
        return bypassMode_.size();
      }

      @Override
      public int getBypassMode(int index) {
        return bypassMode_.get(index).intValue();
      }

      public Builder setBypassMode(
          int index, int value) {
        ensureBypassModeIsMutable();
        bypassMode_.set(index, value);
        return this;
      }

      public Builder addBypassMode(int value) {
        ensureBypassModeIsMutable();
        bypassMode_.add(Integer.valueOf(value));
        return this;
      }

      public Builder addAllBypassMode(
          Iterable<? extends Integer> values) {
        ensureBypassModeIsMutable();
        AbstractMessageLite.Builder.addAll(values, bypassMode_);
        return this;
      }

      public Builder clearBypassMode() {
        bypassMode_ = Collections.emptyList();
        bitField0_ &= ~0x400;
        return this;
      }

      @Override
      public boolean hasLimiterMasterVol() {
        return (bitField0_ & 0x800) == 0x800;
      }

      @Override
      public int getLimiterMasterVol() {
        return limiterMasterVol_;
      }

      /**
       * Any int is accepted. No range check is made here.
       */
      public Builder setLimiterMasterVol(int value) {
        bitField0_ |= 0x800;
        limiterMasterVol_ = value;
        return this;
      }

      public Builder clearLimiterMasterVol() {
        bitField0_ &= ~0x800;
        limiterMasterVol_ = 0;
        return this;
      }

      @Override
      public boolean hasBypassGain() {
        return (bitField0_ & 0x1000) == 0x1000;
      }

      @Override
      public int getBypassGain() {
        return bypassGain_;
      }

      public Builder setBypassGain(int value) {
        bitField0_ |= 0x1000;
        bypassGain_ = value;
        return this;
      }

      public Builder clearBypassGain() {
        bitField0_ &= ~0x1000;
        bypassGain_ = 0;
        return this;
      }

      /**
       * Starts at the shared default instance, never null, with bit 0x2000 unset, so hasWowhdx()
       * is false until a set or merge.
       */
      private TechWowHdx2.WowHdx wowhdx_ = TechWowHdx2.WowHdx.getDefaultInstance();

      @Override
      public boolean hasWowhdx() {
        return (bitField0_ & 0x2000) == 0x2000;
      }

      @Override
      public TechWowHdx2.WowHdx getWowhdx() {
        return wowhdx_;
      }

      /**
       * Rejects null before touching any state, so a failed call leaves the field and its bit
       * unchanged.
       */
      public Builder setWowhdx(TechWowHdx2.WowHdx value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wowhdx_ = value;
        bitField0_ |= 0x2000;
        return this;
      }

      public Builder setWowhdx(
          TechWowHdx2.WowHdx.Builder builderForValue) {
        // build() rather than buildPartial(), so under protobuf rules a value missing required
        // fields throws here. The assignment and the presence bit come after it, so this builder
        // keeps its old value.
        wowhdx_ = builderForValue.build();
        bitField0_ |= 0x2000;
        return this;
      }

      /**
       * Merges field by field only when a non-default value is already set; otherwise the argument
       * simply replaces the current value. The test compares references, so only the shared
       * default instance itself takes the replace path. The other merge methods follow the same
       * rule.
       */
      public Builder mergeWowhdx(TechWowHdx2.WowHdx value) {
        if ((bitField0_ & 0x2000) == 0x2000
            && wowhdx_ != TechWowHdx2.WowHdx.getDefaultInstance()) {
          // buildPartial() keeps the merged result even if it lacks required fields, unlike the
          // builder overload of the setter.
          wowhdx_ = TechWowHdx2.WowHdx.newBuilder(wowhdx_).mergeFrom(value).buildPartial();
        } else {
          wowhdx_ = value;
        }
        bitField0_ |= 0x2000;
        return this;
      }

      /**
       * Resets to the shared default instance rather than null, so getWowhdx() never returns null
       * after a clear. The same holds for every message field below.
       */
      public Builder clearWowhdx() {
        wowhdx_ = TechWowHdx2.WowHdx.getDefaultInstance();
        bitField0_ &= ~0x2000;
        return this;
      }

      private TechGeq10B2.Geq10b geq10B_ = TechGeq10B2.Geq10b.getDefaultInstance();

      @Override
      public boolean hasGeq10B() {
        return (bitField0_ & 0x4000) == 0x4000;
      }

      @Override
      public TechGeq10B2.Geq10b getGeq10B() {
        return geq10B_;
      }

      public Builder setGeq10B(TechGeq10B2.Geq10b value) {
        if (value == null) {
          throw new NullPointerException();
        }
        geq10B_ = value;
        bitField0_ |= 0x4000;
        return this;
      }

      public Builder setGeq10B(
          TechGeq10B2.Geq10b.Builder builderForValue) {
        geq10B_ = builderForValue.build();
        bitField0_ |= 0x4000;
        return this;
      }

      public Builder mergeGeq10B(TechGeq10B2.Geq10b value) {
        if ((bitField0_ & 0x4000) == 0x4000
            && geq10B_ != TechGeq10B2.Geq10b.getDefaultInstance()) {
          geq10B_ = TechGeq10B2.Geq10b.newBuilder(geq10B_).mergeFrom(value).buildPartial();
        } else {
          geq10B_ = value;
        }
        bitField0_ |= 0x4000;
        return this;
      }

      public Builder clearGeq10B() {
        geq10B_ = TechGeq10B2.Geq10b.getDefaultInstance();
        bitField0_ &= ~0x4000;
        return this;
      }

      private TechAeq2.Aeq aeq_ = TechAeq2.Aeq.getDefaultInstance();

      @Override
      public boolean hasAeq() {
        return (bitField0_ & 0x8000) == 0x8000;
      }

      @Override
      public TechAeq2.Aeq getAeq() {
        return aeq_;
      }

      public Builder setAeq(TechAeq2.Aeq value) {
        if (value == null) {
          throw new NullPointerException();
        }
        aeq_ = value;
        bitField0_ |= 0x8000;
        return this;
      }

      public Builder setAeq(
          TechAeq2.Aeq.Builder builderForValue) {
        aeq_ = builderForValue.build();
        bitField0_ |= 0x8000;
        return this;
      }

      public Builder mergeAeq(TechAeq2.Aeq value) {
        if ((bitField0_ & 0x8000) == 0x8000
            && aeq_ != TechAeq2.Aeq.getDefaultInstance()) {
          aeq_ = TechAeq2.Aeq.newBuilder(aeq_).mergeFrom(value).buildPartial();
        } else {
          aeq_ = value;
        }
        bitField0_ |= 0x8000;
        return this;
      }

      public Builder clearAeq() {
        aeq_ = TechAeq2.Aeq.getDefaultInstance();
        bitField0_ &= ~0x8000;
        return this;
      }

      private TechEnhance22.Enhance2 enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();

      @Override
      public boolean hasEnhance2() {
        return (bitField0_ & 0x10000) == 0x10000;
      }

      @Override
      public TechEnhance22.Enhance2 getEnhance2() {
        return enhance2_;
      }

      public Builder setEnhance2(TechEnhance22.Enhance2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        enhance2_ = value;
        bitField0_ |= 0x10000;
        return this;
      }

      public Builder setEnhance2(
          TechEnhance22.Enhance2.Builder builderForValue) {
        enhance2_ = builderForValue.build();
        bitField0_ |= 0x10000;
        return this;
      }

      public Builder mergeEnhance2(TechEnhance22.Enhance2 value) {
        if ((bitField0_ & 0x10000) == 0x10000
            && enhance2_ != TechEnhance22.Enhance2.getDefaultInstance()) {
          enhance2_ = TechEnhance22.Enhance2.newBuilder(enhance2_).mergeFrom(value)
              .buildPartial();
        } else {
          enhance2_ = value;
        }
        bitField0_ |= 0x10000;
        return this;
      }

      public Builder clearEnhance2() {
        enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();
        bitField0_ &= ~0x10000;
        return this;
      }

      private TechHpx2.Hpx hpx_ = TechHpx2.Hpx.getDefaultInstance();

      @Override
      public boolean hasHpx() {
        return (bitField0_ & 0x20000) == 0x20000;
      }

      @Override
      public TechHpx2.Hpx getHpx() {
        return hpx_;
      }

      public Builder setHpx(TechHpx2.Hpx value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hpx_ = value;
        bitField0_ |= 0x20000;
        return this;
      }

      public Builder setHpx(
          TechHpx2.Hpx.Builder builderForValue) {
        hpx_ = builderForValue.build();
        bitField0_ |= 0x20000;
        return this;
      }

      public Builder mergeHpx(TechHpx2.Hpx value) {
        if ((bitField0_ & 0x20000) == 0x20000
            && hpx_ != TechHpx2.Hpx.getDefaultInstance()) {
          hpx_ = TechHpx2.Hpx.newBuilder(hpx_).mergeFrom(value).buildPartial();
        } else {
          hpx_ = value;
        }
        bitField0_ |= 0x20000;
        return this;
      }

      public Builder clearHpx() {
        hpx_ = TechHpx2.Hpx.getDefaultInstance();
        bitField0_ &= ~0x20000;
        return this;
      }

      private CoefTbhd2.Tbhd tbhdCoef_ = CoefTbhd2.Tbhd.getDefaultInstance();

      @Override
      public boolean hasTbhdCoef() {
        return (bitField0_ & 0x40000) == 0x40000;
      }

      @Override
      public CoefTbhd2.Tbhd getTbhdCoef() {
        return tbhdCoef_;
      }

      public Builder setTbhdCoef(CoefTbhd2.Tbhd value) {
        if (value == null) {
          throw new NullPointerException();
        }
        tbhdCoef_ = value;
        bitField0_ |= 0x40000;
        return this;
      }

      public Builder setTbhdCoef(
          CoefTbhd2.Tbhd.Builder builderForValue) {
        tbhdCoef_ = builderForValue.build();
        bitField0_ |= 0x40000;
        return this;
      }

      public Builder mergeTbhdCoef(CoefTbhd2.Tbhd value) {
        if ((bitField0_ & 0x40000) == 0x40000
            && tbhdCoef_ != CoefTbhd2.Tbhd.getDefaultInstance()) {
          tbhdCoef_ = CoefTbhd2.Tbhd.newBuilder(tbhdCoef_).mergeFrom(value).buildPartial();
        } else {
          tbhdCoef_ = value;
        }
        bitField0_ |= 0x40000;
        return this;
      }

      public Builder clearTbhdCoef() {
        tbhdCoef_ = CoefTbhd2.Tbhd.getDefaultInstance();
        bitField0_ &= ~0x40000;
        return this;
      }

      private CoefWowhdxXover2.WowhdxXover wowhdxXoverCoef_ =
          CoefWowhdxXover2.WowhdxXover.getDefaultInstance();

      @Override
      public boolean hasWowhdxXoverCoef() {
        return (bitField0_ & 0x80000) == 0x80000;
      }

      @Override
      public CoefWowhdxXover2.WowhdxXover getWowhdxXoverCoef() {
        return wowhdxXoverCoef_;
      }

      public Builder setWowhdxXoverCoef(CoefWowhdxXover2.WowhdxXover value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wowhdxXoverCoef_ = value;
        bitField0_ |= 0x80000;
        return this;
      }

      public Builder setWowhdxXoverCoef(
          CoefWowhdxXover2.WowhdxXover.Builder builderForValue) {
        wowhdxXoverCoef_ = builderForValue.build();
        bitField0_ |= 0x80000;
        return this;
      }

      public Builder mergeWowhdxXoverCoef(CoefWowhdxXover2.WowhdxXover value) {
        if ((bitField0_ & 0x80000) == 0x80000
            && wowhdxXoverCoef_ != CoefWowhdxXover2.WowhdxXover.getDefaultInstance()) {
          wowhdxXoverCoef_ = CoefWowhdxXover2.WowhdxXover.newBuilder(wowhdxXoverCoef_)
              .mergeFrom(value).buildPartial();
        } else {
          wowhdxXoverCoef_ = value;
        }
        bitField0_ |= 0x80000;
        return this;
      }

      public Builder clearWowhdxXoverCoef() {
        wowhdxXoverCoef_ = CoefWowhdxXover2.WowhdxXover.getDefaultInstance();
        bitField0_ &= ~0x80000;
        return this;
      }

      private CoefHpf2.Hpf hpfCoef_ = CoefHpf2.Hpf.getDefaultInstance();

      @Override
      public boolean hasHpfCoef() {
        return (bitField0_ & 0x100000) == 0x100000;
      }

      @Override
      public CoefHpf2.Hpf getHpfCoef() {
        return hpfCoef_;
      }

      public Builder setHpfCoef(CoefHpf2.Hpf value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hpfCoef_ = value;
        bitField0_ |= 0x100000;
        return this;
      }

      public Builder setHpfCoef(
          CoefHpf2.Hpf.Builder builderForValue) {
        hpfCoef_ = builderForValue.build();
        bitField0_ |= 0x100000;
        return this;
      }

      public Builder mergeHpfCoef(CoefHpf2.Hpf value) {
        if ((bitField0_ & 0x100000) == 0x100000
            && hpfCoef_ != CoefHpf2.Hpf.getDefaultInstance()) {
          hpfCoef_ = CoefHpf2.Hpf.newBuilder(hpfCoef_).mergeFrom(value).buildPartial();
        } else {
          hpfCoef_ = value;
        }
        bitField0_ |= 0x100000;
        return this;
      }

      public Builder clearHpfCoef() {
        hpfCoef_ = CoefHpf2.Hpf.getDefaultInstance();
        bitField0_ &= ~0x100000;
        return this;
      }

      private Listeningmodel.listeningModel model_ =
          Listeningmodel.listeningModel.getDefaultInstance();

      @Override
      public boolean hasModel() {
        return (bitField0_ & 0x200000) == 0x200000;
      }

      @Override
      public Listeningmodel.listeningModel getModel() {
        return model_;
      }

      public Builder setModel(Listeningmodel.listeningModel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        model_ = value;
        bitField0_ |= 0x200000;
        return this;
      }

      public Builder setModel(
          Listeningmodel.listeningModel.Builder builderForValue) {
        model_ = builderForValue.build();
        bitField0_ |= 0x200000;
        return this;
      }

      public Builder mergeModel(Listeningmodel.listeningModel value) {
        if ((bitField0_ & 0x200000) == 0x200000
            && model_ != Listeningmodel.listeningModel.getDefaultInstance()) {
          model_ = Listeningmodel.listeningModel.newBuilder(model_).mergeFrom(value).buildPartial();
        } else {
          model_ = value;
        }
        bitField0_ |= 0x200000;
        return this;
      }
    }
  }

}
