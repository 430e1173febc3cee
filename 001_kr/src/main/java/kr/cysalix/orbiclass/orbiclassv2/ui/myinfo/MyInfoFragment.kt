/*
 * Fills the my-info tab from the stored user. It shows the nickname and a circle-cropped profile
 * picture, with R.drawable.default_01 handed to ImageLoader. Two rows are wired to open the order
 * history and profile edit screens.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.myinfo

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentMyUserInfoBinding
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseFragment
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader
import kr.cysalix.orbiclass.orbiclassv2.util.UserInfo
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.myinfo.MyInfoViewModel

/**
 * The 내 정보 tab: the stored user's picture and nickname, with links to the order history and
 * the profile edit pages.
 */
class MyInfoFragment : BaseFragment<FragmentMyUserInfoBinding, MyInfoViewModel>(), MyInfoViewModel.MyInfoView {

    override fun getLayoutId(): Int = R.layout.fragment_my_user_info

    /**
     * Without an attached context, no view model is made and the base class gets null.
     */
    override fun createViewModel(): MyInfoViewModel? = context?.let { MyInfoViewModel(it, this) }

    override fun createView() {
        // A fragment with no context returns early, so the name, picture and click listeners stay
        // unset.
        val ctx = context ?: return
        binding.nickname.text = UserInfo.getUserName(ctx)
        ImageLoader.load(binding.imgvProfile, UserInfo.getUserProfile(ctx), ImageLoader.Type.CIRCLE_CROP, R.drawable.default_01)
        binding.orderHistory.setOnClickListener { Navi.to(ctx, Navi.Screen.ORDER_HISTORY) }
        binding.profileEdit.setOnClickListener { Navi.to(ctx, Navi.Screen.PROFILE_EDIT) }
    }
}
