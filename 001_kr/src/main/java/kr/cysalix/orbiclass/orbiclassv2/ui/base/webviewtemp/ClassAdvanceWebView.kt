package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.MenuItem
import android.view.MotionEvent
import android.webkit.WebView

import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager

/**
 * 오비클래스전용 webview컴포넌트.
 */
class ClassAdvanceWebView : WebView {

    /**
     * 이미지 링크를 터치했을때 발생하는 이벤트 모음 클래스
     */
    private var onWebViewItemClickListener: OnWebViewItemClickListener? = null

    /**
     * 이미지 링크를 터치했을때
     *
     * - 저장하기
     * - 원본보기
     *
     * 이벤트 처리를 함유한 메서드를 바인딩하는 클래스
     */
    interface OnWebViewItemClickListener {
        /**
         * 이미지 저장 메서드
         */
        fun onSaveImageClicked(imageUrl: String): Boolean

        /**
         * 이미지 원본보기 메서드
         */
        fun onViewImageClicked(imageUrl: String): Boolean
    }

    private var enableScroll = false
    private var headers: MutableMap<String, String>? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Every constructor calls this so that headers is non-null before any of the !! accesses
     * below.
     */
    private fun init() {
        headers = HashMap()
    }

    /**
     * 헤더 초기화하는 메서드
     */
    fun clearHeaders() {
        headers!!.clear()
    }

    /**
     * 헤더에 추가하는 메서드
     *
     *
     * 추가적인 헤더를 headers를 Map을 이용해 추가할때 사용한다.
     *
     * @param key   : 추가할 헤더 key값
     * @param value : 추가할 헤더 value값
     */
    fun putAddtionalHeader(key: String, value: String) {
        // An empty value is ignored, so an existing header under the same key is kept rather than
        // cleared.
        if (TextUtils.isEmpty(value)) {
            return
        }
        headers!!.put(key, value)
    }

    /**
     * 웹액티비티와 WebView 연동 설정
     *
     * WebView를 Activity의 context menu 대상으로 등록한다.
     *
     * @param activity : WebView을 호출한 Activity
     */
    fun attachActivity(activity: Activity) {
        activity.registerForContextMenu(this@ClassAdvanceWebView)
    }

    /**
     * 오비클래스에서 헤더(orbi_session_key)설정을 하고, 파라미터로 받은 헤더 설정을 하여
     * webView를 로드한다.
     *
     * @param url
     * @param additionalHttpHeaders
     */
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {

        try {
            // The session key is stored in headers, not just in this request, so it stays in place
            // for later loads until clearHeaders. A NullPointerException here is swallowed and the
            // page loads without it.
            Uri.parse(url)

            // 프리퍼런스 read
            val sessionKey = PrfManager.getString(context, PrfManager.Key.ORBI_SESSION_KEY)

            // 세션키값이 null이 아니면 헤더에 붙여준다.
            if (sessionKey != null) {
                putAddtionalHeader(ClassConstants.ORBI_SESSION_KEY, sessionKey)
            }
        } catch (e: NullPointerException) {
        }

        // Per-call headers are copied last, so they override stored headers that use the same key.
        val combineHeader = HashMap<String, String>()
        combineHeader.putAll(headers!!)
        combineHeader.putAll(additionalHttpHeaders!!)
        super.loadUrl(url, combineHeader)// 부모 loadUrl호출
    }

    /**
     * 오비클래스에서 헤더(orbi_session_key)설정을 하고, 파라미터로 받은 헤더 설정을 하여
     * webView를 로드한다.
     *
     * @param url
     */
    override fun loadUrl(url: String) {
        // Passing the stored headers as the extra headers sends the stored map, including any
        // session key added during the call.
        loadUrl(url, headers)
    }

    override fun onCreateContextMenu(menu: ContextMenu) {
        super.onCreateContextMenu(menu)

        // 터치한 위치의 정보를 저장
        val result = hitTestResult

        // 메뉴클릭 리스너 생성 및 적용
        val saveImageClick = MenuItem.OnMenuItemClickListener { it ->
            val url = result.extra
            // The listener must be set before an item is chosen. Unknown ids still report the
            // click as handled.
            when (it.itemId) {
                // 이미지 저장하기
                ID_SAVEIMAGE -> return@OnMenuItemClickListener onWebViewItemClickListener!!.onSaveImageClicked(url)
                // 이미지 원본보기
                ID_VIEWIMAGE -> return@OnMenuItemClickListener onWebViewItemClickListener!!.onViewImageClicked(url)
                else -> return@OnMenuItemClickListener true
            }
        }

        // 이미지 링크를 터치하였을때,
        if (result.type == HitTestResult.IMAGE_TYPE || result.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // 이미지에 contextMenu설정
            menu.setHeaderTitle(result.extra)
            // A menu is built only when the touch hits an image. Its title is the image URL from
            // hitTestResult.extra.
            menu.add(0, ID_SAVEIMAGE, 0, "저장하기").setOnMenuItemClickListener(saveImageClick)
        }
    }

    /**
     * touch 이벤트 메서드
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Each new gesture asks the parent not to intercept, so the web view scrolls first. After
        // an over-scroll clears enableScroll, later moves in the same gesture let the parent take
        // over.
        if (event.action == MotionEvent.ACTION_DOWN) {
            enableScroll = true
        }
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(enableScroll)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Scroll 이벤트 메서드
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (parent != null) {
            enableScroll = false
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    /**
     * WebView를 정리하고 종료시키는 메서드
     *
     *
     * 자식 뷰를 모두 제거한 뒤 WebView를 destroy한다.
     */
    fun doDestroy() {
        // Child views are removed before destroy is called.
        removeAllViews()
        destroy()
    }

    /**
     * 이미지 링크를 터치했을때, 저장하기 또는 원본보기를 했을때 적용하는 설정 메서드
     */
    fun setOnWebViewItemClickListener(onWebViewItemClickListener: OnWebViewItemClickListener) {
        this.onWebViewItemClickListener = onWebViewItemClickListener
    }

    companion object {
        private val TAG = ClassAdvanceWebView::class.java.simpleName

        /**
         * 이미지 링크를 터치했을때, 저장하기 옵션 인덱스
         */
        private var ID_SAVEIMAGE = 0x000001

        /**
         * 이미지 링크를 터치 했을때, 원본보기 옵션 인덱스
         */
        private var ID_VIEWIMAGE = 0x000002
    }

}
