/*
 * Shows the category held in CurrentLoggedUserData.selectedCategory: its name and icon in a
 * header, then up to six of its topics, forums and articles in three vertical lists. Each list is
 * built the same way. The category's list is copied into a field and cut to a random six if it is
 * longer. Its RecyclerView then gets a layout manager, a spacing decoration, an adapter and a
 * slide-in animation. All of this runs in onViewCreated, so it reads the shared category at that
 * moment and relies on onCreateView having set the binding first. The back link moves to the
 * dashboard destination.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentCategoryBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.GridSpacingItemDecoration
import sz.org.flas.knowapp.domain.models.responses.ArticleResponseModel
import sz.org.flas.knowapp.domain.models.responses.ForumResponseModel
import sz.org.flas.knowapp.domain.models.responses.TopicResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.ArticlesAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.GroupsAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.TopicsAdapter

class Category : Fragment() {

    /**
     * Holds the view binding from onCreateView until onDestroyView clears it, so the fragment does
     * not keep the view tree after that view is torn down.
     */
    private var _binding: FragmentCategoryBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window the !! throws.
     */
    private val binding get() = _binding!!
    private lateinit var groupsAdapter: GroupsAdapter
    private lateinit var topicsAdapter: TopicsAdapter
    private lateinit var articlesAdapter: ArticlesAdapter
    /**
     * Working copies of the category's lists. Each populate method clears and refills its own copy
     * and may replace it with a shorter shuffled list, so the adapters receive these field lists
     * rather than the category's own.
     */
    private var groupsList = ArrayList<ForumResponseModel>()
    private var topicsList = ArrayList<TopicResponseModel>()
    private var articlesList = ArrayList<ArticleResponseModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the whole selected category as JSON, for debugging.
        Log.d(BasicHelperFunctions.logID(), "Selected Category Info: ${Gson().toJson(CurrentLoggedUserData.selectedCategory)}")

        // A null selectedCategory leaves the title empty and skips the icon load.
        binding.categoryTitle.text = CurrentLoggedUserData.selectedCategory?.category
        // Glide loads the icon only when a path exists, and the request is tied to this fragment's
        // lifecycle.
        CurrentLoggedUserData.selectedCategory?.iconPath?.let { path ->
            Glide.with(this)
                .load(path)
                .into(binding.categoryIcon)
        }

        // Each populate method catches its own exceptions, so a failure while filling one list
        // does not stop the other two.
        populateTopics()
        populateGroups()
        populateArticles()

        binding.linkBack.setOnClickListener {
            navigateBackToCategories()
        }
    }

    private fun populateTopics() {
        try {
            // Only a null topics list shows the empty-state text. A list that is present but empty
            // still gets an adapter with no rows.
            if (CurrentLoggedUserData.selectedCategory?.topics != null) {
                topicsList.clear()
                for (topic in CurrentLoggedUserData.selectedCategory?.topics!!) {
                    topicsList.add(topic)
                }
                // Show at most six topics, picked at random
                if (topicsList.size > 6) {
                    // For example, 10 topics are shuffled and the first 6 are kept, in random
                    // order, while 4 topics stay as they are. This runs on every view creation, so
                    // returning to the screen can show a different six.
                    topicsList = topicsList.shuffled().take(6).toMutableList() as ArrayList<TopicResponseModel>
                }
                val layoutManager: LinearLayoutManager
                val animation: LayoutAnimationController
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's
                // contents change.
                binding.topicsRecyclerview.setHasFixedSize(true)
                binding.topicsRecyclerview.layoutManager = layoutManager

                val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing)
                // A span count of 1 matches the single-column vertical layout, with grid_spacing
                // as the gap.
                binding.topicsRecyclerview.addItemDecoration(
                    GridSpacingItemDecoration(
                        1,
                        spacingInPixels,
                        true
                    )
                )
                topicsAdapter =
                    TopicsAdapter(
                        requireActivity(),
                        topicsList
                    )
                binding.topicsRecyclerview.adapter = topicsAdapter
                // The layout animation plays when the list lays out its children, giving the rows
                // a slide-in from the right.
                animation = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
                binding.topicsRecyclerview.layoutAnimation = animation
            } else {
                // Swaps the list for the no-topics message.
                binding.noTopicsText.visibility = View.VISIBLE
                binding.topicsRecyclerview.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }

    private fun populateGroups() {
        try {
            // Follows the same steps as populateTopics for the category's forums. It has no else
            // branch, so a null forums list leaves discussionsRecyclerview as the layout defines
            // it.
            if (CurrentLoggedUserData.selectedCategory?.forums != null) {
                groupsList.clear()
                for (group in CurrentLoggedUserData.selectedCategory?.forums!!) {
                    groupsList.add(group)
                }
                // Show at most six groups, picked at random
                if (groupsList.size > 6) {
                    // Caps the list at six with the same random pick as the topics list.
                    groupsList = groupsList.shuffled().take(6).toMutableList() as ArrayList<ForumResponseModel>
                }
                val layoutManager: LinearLayoutManager
                val animation: LayoutAnimationController
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                binding.discussionsRecyclerview.setHasFixedSize(true)
                binding.discussionsRecyclerview.layoutManager = layoutManager

                val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing)
                binding.discussionsRecyclerview.addItemDecoration(
                    GridSpacingItemDecoration(
                        1,
                        spacingInPixels,
                        true
                    )
                )
                groupsAdapter =
                    GroupsAdapter(
                        requireActivity(),
                        groupsList
                    )
                binding.discussionsRecyclerview.adapter = groupsAdapter
                animation = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
                binding.discussionsRecyclerview.layoutAnimation = animation
            }
        } catch (e: Exception) {

        }
    }

    private fun populateArticles() {
        try {
            // Follows the same steps for the category's articles, also with no empty-state branch.
            if (CurrentLoggedUserData.selectedCategory?.articles != null) {
                articlesList.clear()
                for (article in CurrentLoggedUserData.selectedCategory?.articles!!) {
                    articlesList.add(article)
                }
                // Show at most six articles, picked at random
                if (articlesList.size > 6) {
                    // Caps the list at six with the same random pick as the topics list.
                    articlesList = articlesList.shuffled().take(6).toMutableList() as ArrayList<ArticleResponseModel>
                }
                val layoutManager: LinearLayoutManager
                val animation: LayoutAnimationController
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                binding.articlesRecyclerview.setHasFixedSize(true)
                binding.articlesRecyclerview.layoutManager = layoutManager

                val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing)
                binding.articlesRecyclerview.addItemDecoration(
                    GridSpacingItemDecoration(
                        1,
                        spacingInPixels,
                        true
                    )
                )
                articlesAdapter =
                    ArticlesAdapter(
                        requireActivity(),
                        articlesList
                    )
                binding.articlesRecyclerview.adapter = articlesAdapter
                animation = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
                binding.articlesRecyclerview.layoutAnimation = animation
            }
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be collected, since the fragment itself can
        // outlive its view.
        _binding = null
    }

    private fun navigateBackToCategories() {
        // Navigates to the dashboardFragment destination by id instead of popping the back stack.
        findNavController().navigate(R.id.dashboardFragment)
    }
}
