package kr.cysalix.android.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.android.ui.adapter.RecyclerViewPositionHelper;

/**
 * Calls onLoadMore when the list nears its end. The loading flag blocks repeat calls until the
 * item count grows.
 */
public abstract class EndlessBaseOffsetRecyclerOnScrollListener extends
		RecyclerView.OnScrollListener {

	public static String TAG = EndlessBaseOffsetRecyclerOnScrollListener.class.getSimpleName();

	// Visible item count. ScollBarThumb
	int visibleItemCount;
	// Total item count. ScollBar
	int totalItemCount;
	// ScollBar top pos.
	int firstVisibleItem;

	// 이전 마지막 페이지 아이템 양 입니다
	private int previousTotal = 0;
	// 데이터 읽는 것을 표시하기 위한 변수입니다.
	private boolean loading = true;
	// 끝에 있는 몇번째 이후이면 다음 페이지를 읽는다
	private int visibleThreshold = 5;
	// onLoadMore 에 넘겨줄 offset
	private int offset = 0;

	private boolean gone = false;
	
	RecyclerViewPositionHelper mRecyclerViewHelper;

	public EndlessBaseOffsetRecyclerOnScrollListener() {
	}

	public EndlessBaseOffsetRecyclerOnScrollListener(int limit) {
		this.visibleThreshold = limit;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		
		// While gone is set, scrolling never triggers a load.
		if(gone) {
			return;
		}

		mRecyclerViewHelper = RecyclerViewPositionHelper.createHelper(recyclerView);

		visibleItemCount = recyclerView.getChildCount();
		totalItemCount = mRecyclerViewHelper.getItemCount();
		firstVisibleItem = mRecyclerViewHelper.findFirstVisibleItemPosition();

		// 아이템이 추가되었기 때문에 loading=false
		if (loading) {
			// A load counts as finished only when the total grows. A page that adds no items
			// leaves loading true, and no further loads happen until reset().
			if (totalItemCount > previousTotal) {
				loading = false;
				previousTotal = totalItemCount;
			}
		}

		if (!loading
				&& (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
			// 아이템 로딩 필요
			onLoadMore(offset);
			loading = true;
		}
	}

	/**
	 * reset previousTotal, offset, loading
	 */
	public void reset() {
		this.offset = 0;
		this.previousTotal = 0;
		this.loading = true;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public abstract void onLoadMore(int offset);

	public boolean isGone() {
		return gone;
	}

	public void setGone(boolean gone) {
		this.gone = gone;
	}
}
