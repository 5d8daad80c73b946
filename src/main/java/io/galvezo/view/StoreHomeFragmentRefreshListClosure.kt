package io.galvezo.view

import io.galvezo.Galvezo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** 스토어 홈 패키지 목록을 조회합니다. */
internal class StoreHomeFragmentRefreshListClosure(
    private val query: String,
    private val fragment: StoreHomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing while the view model is null; collectLatest cancels an unfinished
        // submission when newer data arrives.
        Galvezo.storeHomeViewModel?.loadsPackages(query)?.collectLatest { data ->
            // 조회 결과 조각을 패키지 어댑터에 제출합니다.
            fragment.pagingPackageAdapter.submitData(data)
        }
    }
}
