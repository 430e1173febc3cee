/*
 * Hosts the main tabbed home screen and starts the login and permission flows. The base class
 * creates the view model, which also kicks off the permission check, then calls createView, which
 * binds the layout, wires the toolbar and search listeners, shows the offline indicator and asks
 * the view model to log in. The view model reports back through the MainView callbacks. On onLogin
 * the pager and tabs are built and a bus subscription for offline events is added, and onDestroy
 * removes it. Tab selection drives the pager, except for one extra last tab that opens a web page
 * and then restores the tab held in selection.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.google.android.material.tabs.TabLayout

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityClassMainBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.offline
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp
import kr.cysalix.orbiclass.orbiclassv2.rx.BusOfflineCheck
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.ui.search.SearchActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.widget.SwipeDisabledViewPager
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader
import kr.cysalix.orbiclass.orbiclassv2.util.UserInfo
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.main.MainViewModel

class HomeActivity : BaseActivity<ActivityClassMainBinding, MainViewModel>(), MainViewModel.MainView {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise this activity's
         * permission request.
         */
        const val REQUEST_CODE_PERMISSION = 3030
    }

    var block: Boolean = false
    /**
     * Position of the last tab that moved the pager; starts at 0. The external-link tab reselects
     * it afterwards.
     */
    var selection = 0

    override fun onTimeout() {

    }

    override fun onLogin() {
        initLayout()

        // Each BusOfflineCheck event refreshes the toolbar's offline view on the UI thread, since
        // it touches views. registerInBus ties the subscription to this activity so Bus.unregister
        // in onDestroy drops it, and every call to onLogin adds another subscription.
        Bus.observe<BusOfflineCheck>().subscribe {
            runOnUiThread {
                offline(this@HomeActivity, binding?.toolbar!!.findViewById<AppCompatTextView>(R.id.offline))
            }
        }.registerInBus(this)
    }

    override fun onLoginFailure() {

    }

    override fun onLoginRequired() {
        // Without a class session the class login signs in, then comes back here.
        Navi.to(this, Navi.Screen.LOGIN)
    }

    override fun onNetworkError() {

    }

    override fun onUnknownError(error: RetrofitException) {

    }

    override fun onResume() {
        super.onResume()
    }

    private fun checkPermission() {
        if (OrbiClassApp.isAquaGlobalPermissionReady()) {
            OrbiClassApp.initAquaGlobal()
        } else {
            // True if any required permission needs a rationale. Once it is true, the ||
            // short-circuits and later permissions are not queried.
            var showRationale = false
            for (permission in OrbiClassApp.requiredPermissions) {
                showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
            }

            // Yes requests the permissions; no or cancelling the dialog finishes the activity, so
            // the screen does not stay open without them.
            if (showRationale) {
                AlertDialog.Builder(this)
                        .setMessage(R.string.permission_message)
                        .setPositiveButton(android.R.string.yes) { dialog, which -> ActivityCompat.requestPermissions(this@HomeActivity, OrbiClassApp.requiredPermissions, REQUEST_CODE_PERMISSION) }
                        .setNegativeButton(android.R.string.no) { dialog, which -> finish() }
                        .setOnCancelListener { dialog -> finish() }
                        .show()
            } else {
                ActivityCompat.requestPermissions(this, OrbiClassApp.requiredPermissions, REQUEST_CODE_PERMISSION)
            }
        }
    }

    /**
     * Readiness is re-checked instead of reading grantResults, so any permission still missing
     * after the request finishes the activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE_PERMISSION ->
                if (OrbiClassApp.isAquaGlobalPermissionReady()) {
                    OrbiClassApp.initAquaGlobal()
                } else {
                    finish()
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }

    override fun createViewModel(): MainViewModel {
        // The permission check runs as a side effect each time the view model is created.
        return MainViewModel(this, this).also { checkPermission() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_class_main
    }

    override fun createView() {
        // The binding must be set first, because initListener and the offline call both
        // dereference it.
        binding = setBinding()

        initListener()

        offline(this, binding?.toolbar!!.findViewById<AppCompatTextView>(R.id.offline))
        // The tabs are built only in onLogin, so the home screen has no tabs until login succeeds.
        viewModel?.login()
    }

    private fun initListener() {
        // Selecting tab 0 goes through the tab listener, which moves the pager to page 0 and
        // records the selection.
        binding.toolbar?.setOnClickListener {
            binding.tabs.getTabAt(0)?.select()
        }
        binding.icHomeSearch.setOnClickListener {
            val intent = Intent(this@HomeActivity, SearchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // On Jelly Bean and later, the overload taking an options Bundle is used. Request code
            // -1 means no result is delivered back to this activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                startActivityForResult(intent, -1, null)
            } else {
                startActivityForResult(intent, -1)
            }
        }
    }

    private fun initLayout() {
        val viewPager = findViewById<SwipeDisabledViewPager>(R.id.mainViewPager)
        val adapter = HomePagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        // Keeps up to six pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewPager.offscreenPageLimit = 6

        // Adds one tab per pager page. Index 4 gets the profile layout showing the user's profile
        // image, circle-cropped, with default_01 as the placeholder.
        for (i in 0 until adapter.count) {
            if (i == 4) {
                val img = LayoutInflater.from(this).inflate(R.layout.layout_tab_profile, null)
                ImageLoader.load(img.findViewById<AppCompatImageView>(R.id.imgv), UserInfo.getUserProfile(this), ImageLoader.Type.CIRCLE_CROP, R.drawable.default_01)
                findViewById<TabLayout>(R.id.tabs).addTab(findViewById<TabLayout>(R.id.tabs).newTab().setCustomView(img))
                continue
            }

            val view = LayoutInflater.from(this).inflate(R.layout.layout_tab, null)
            // The icon is wrapped and given the selector_tab_tint list so its colour follows the
            // tab's selected state. A page without an icon gets an empty tab.
            if (adapter.getPageIcon(i) != null) {
                val drawableId = adapter.getPageIcon(i)!!
                val backgroundStates = AppCompatResources.getColorStateList(viewPager.context, R.color.selector_tab_tint)
                val d = viewPager.resources.getDrawable(drawableId)
                var icon = DrawableCompat.wrap(d)
                DrawableCompat.setTintList(icon, backgroundStates)
                (view.findViewById(R.id.imgv) as AppCompatImageView).setImageDrawable(icon)
            }
            findViewById<TabLayout>(R.id.tabs).addTab(findViewById<TabLayout>(R.id.tabs).newTab().setCustomView(view))
        }

        // Adds one more tab after the pages, with its title and icon read at index
        // adapter.getCount(), one past the last page. With five pages this tab lands at position
        // 5, the case onTabSelected treats as the external link.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_tab, null)
        val textView = view.findViewById(R.id.tab) as AppCompatTextView
        textView.text = adapter.getPageTitle(adapter.getCount())
        if (adapter.getPageIcon(adapter.getCount()) != null) {
            val drawableId = adapter.getPageIcon(adapter.getCount())!!
            (view.findViewById(R.id.imgv) as ImageView).setImageResource(drawableId)
        }
        findViewById<TabLayout>(R.id.tabs).addTab(findViewById<TabLayout>(R.id.tabs).newTab().setCustomView(view))


        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    // The extra last tab opens an external page, then reselects the previous tab
                    5 -> {
                        // After 100 ms the page is opened in a viewer, and an
                        // ActivityNotFoundException is swallowed when no app can open it. The
                        // previous tab is then reselected so the extra tab does not stay selected;
                        // that fires this listener again for the old position.
                        viewPager.postDelayed({
                            try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://academy.edu-provider.example/"))) } catch (e: ActivityNotFoundException) { }
                            findViewById<TabLayout>(R.id.tabs).getTabAt(selection)?.select()
                        }, 100)
                    }

                    0 -> {
                        // Positions 0 to 4 scroll the pager with animation to the page of the same
                        // index and remember it in selection.
                        viewPager.setCurrentItem(0, true)
                        // The tab is non-null here because its position matched a case.
                        selection = tab?.position!!
                    }
                    1 -> {
                        viewPager.setCurrentItem(1, true)
                        selection = tab?.position!!
                    }
                    3 -> {
                        viewPager.setCurrentItem(3, true)
                        selection = tab?.position!!
                    }
                    2 -> {
                        viewPager.setCurrentItem(2, true)
                        selection = tab?.position!!
                    }
                    4 -> {
                        viewPager.setCurrentItem(4, true)
                        selection = tab?.position!!
                    }
                }
            }
        })

    }
}
