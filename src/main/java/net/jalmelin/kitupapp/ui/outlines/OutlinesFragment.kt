/*
 * Lists outlines in a RecyclerView fed by OutlinesViewModel's state flow, and opens the detail
 * screen when one is tapped. observe collects that flow only while the lifecycle is at least
 * STARTED, and each emitted state drives the screen. An Initial state starts the fetch, Loading
 * swaps the list for a progress overlay, and a success result goes to the adapter. A tap passes
 * the outline's id, title and image string through the generated directions.
 */
package net.jalmelin.kitupapp.ui.outlines

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.BaseFragment
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentOutlinesBinding
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import timber.log.Timber

@AndroidEntryPoint
class OutlinesFragment :
    Hilt_OutlinesFragment<FragmentOutlinesBinding>(R.layout.fragment_outlines) {
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        with(binding.rvOutlines) {
            layoutManager = LinearLayoutManager(context)
            adapter = outlinesAdapter
        }
        binding.outlinesBackButton.goBackOnClick()
    }

    /**
     * Built on first use in initUI, and each row's click is bound to onOutlineClicked.
     */
    private val outlinesAdapter: OutlinesAdapter by lazy {
        OutlinesAdapter(this::onOutlineClicked)
    }

    private fun onOutlineClicked(outlineId: String, outlineTitle: String, outlineImg: String) {
        Timber.d("Outline clicked : outlineId= $outlineId")
        navigate(
            OutlinesFragmentDirections.actionOutlinesFragmentToOutlineDetailFragment(outlineId,outlineTitle,outlineImg)
        )
    }

    private val outlinesViewModel: OutlinesViewModel by viewModels()

    override fun observe() {
        super.observe()
        launchOnViewLifecycleOwnerScope {
            with(outlinesViewModel.outlinesStateFlow) {
                flowWithLifecycle(this@OutlinesFragment.lifecycle, Lifecycle.State.STARTED).collect { state ->
                    if (state is State.Initial) outlinesViewModel.getAllOutlines()
                    binding.outlinesProgressLayout.outlineProgressContainer.isVisible = state is State.Loading
                    binding.outlinesContainer.isVisible = state !is State.Loading
                    state.onSuccess {
                        outlinesAdapter.submitList(it)
                    }
                }
            }
        }
    }
}
