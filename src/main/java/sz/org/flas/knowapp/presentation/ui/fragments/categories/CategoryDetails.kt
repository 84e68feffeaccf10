/*
 * Shows the details of the category held in CurrentLoggedUserData.selectedCategory: its title, its
 * icon, and up to six topics, groups and articles, each in its own vertical list. onCreateView
 * inflates the view binding, onViewCreated fills the header and then calls the three populate
 * methods, and onDestroyView drops the binding. Each populate method follows the same steps: copy
 * the category's list into a field, cut it to a random six if it is longer, then give the matching
 * RecyclerView a layout manager, spacing decoration, adapter and slide-in animation. The back link
 * navigates to the category list.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.categories

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentCategoryDetailsBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.GridSpacingItemDecoration
import sz.org.flas.knowapp.domain.models.responses.ArticleResponseModel
import sz.org.flas.knowapp.domain.models.responses.ForumResponseModel
import sz.org.flas.knowapp.domain.models.responses.TopicResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.ArticlesAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.GroupsAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.TopicsAdapter

class CategoryDetails : Fragment() {

    private var _binding: FragmentCategoryDetailsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws,
     * so the populate methods must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * These lists belong to the fragment, not the view, so they outlive a destroyed view; each
     * populate method clears its list before refilling it so a rebuilt view does not get duplicate
     * items.
     */
    private var topicsList = ArrayList<TopicResponseModel>()
    private var groupsList = ArrayList<ForumResponseModel>()
    private var articlesList = ArrayList<ArticleResponseModel>()

    /**
     * Each adapter is set only when the matching category list is non-null, and the shown code
     * never reads them back.
     */
    private lateinit var topicsAdapter: TopicsAdapter
    private lateinit var groupsAdapter: GroupsAdapter
    private lateinit var articlesAdapter: ArticlesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCategoryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(BasicHelperFunctions.logID(), "Selected Category Info: " + Gson().toJson(CurrentLoggedUserData.selectedCategory))

        // A missing category or a missing name gives an empty title instead of null text.
        binding.categoryTitle.text = CurrentLoggedUserData.selectedCategory?.category ?: ""

        // Glide is started only when an icon path exists; otherwise the icon view keeps whatever
        // the layout gives it.
        if (CurrentLoggedUserData.selectedCategory?.iconPath != null) {
            Glide.with(this)
                .load(CurrentLoggedUserData.selectedCategory?.iconPath)
                .into(binding.categoryIcon)
        }

        // Each section is filled on its own from the same selected category.
        populateTopics()
        populateGroups()
        populateArticles()

        binding.linkBack.setOnClickListener {
            navigateBackToCategories()
        }
    }

    private fun populateTopics() {
        try {
            if (CurrentLoggedUserData.selectedCategory?.topics != null) {
                topicsList.clear()
                // The items are copied, so clearing or replacing topicsList never touches the
                // category's own list.
                for (topic in CurrentLoggedUserData.selectedCategory!!.topics!!) {
                    topicsList.add(topic)
                }

                // Show at most six random topics
                if (topicsList.size > 6) {
                    // With ten topics, shuffled() returns a new random order and take(6) keeps its
                    // first six; with four topics this step is skipped and all four keep their
                    // original order. The field is replaced rather than edited, so the adapter
                    // below receives the trimmed list.
                    topicsList = topicsList.shuffled().take(6).toMutableList() as ArrayList<TopicResponseModel>
                }

                val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                // Tells the RecyclerView that adapter changes do not change its own size, so it
                // can skip a full relayout on updates.
                binding.topicsRecyclerview.setHasFixedSize(true)
                binding.topicsRecyclerview.layoutManager = layoutManager

                // One span matches the single-column LinearLayoutManager set above.
                val spanCount = 1
                val spacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
                binding.topicsRecyclerview.addItemDecoration(
                    GridSpacingItemDecoration(spanCount, spacing, true)
                )

                topicsAdapter = TopicsAdapter(requireActivity(), topicsList)
                binding.topicsRecyclerview.adapter = topicsAdapter

                // The layout animation plays on the next layout pass, sliding the first visible
                // rows in.
                val animation = AnimationUtils.loadLayoutAnimation(
                    requireActivity(), R.anim.layout_animation_slide_right
                )
                binding.topicsRecyclerview.layoutAnimation = animation
            } else {
                // Only a null topics list shows the empty-state text; an empty but non-null list
                // takes the branch above and shows an empty RecyclerView.
                binding.noTopicsText.isVisible = true
                binding.topicsRecyclerview.isVisible = false
            }
        } catch (ignored: Exception){}
    }

    private fun populateGroups() {
        try {
            // When forums is null this method leaves the section as the layout defines it; unlike
            // topics, it has no empty-state text to show.
            if (CurrentLoggedUserData.selectedCategory?.forums != null) {
                groupsList.clear()
                for (group in CurrentLoggedUserData.selectedCategory!!.forums!!) {
                    groupsList.add(group)
                }

                // Show at most six random groups
                if (groupsList.size > 6) {
                    // This uses the same random cut to six as for topics; for example, eight
                    // forums become six in shuffled order.
                    groupsList = groupsList.shuffled().take(6).toMutableList() as ArrayList<ForumResponseModel>
                }

                val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                binding.discussionsRecyclerview.setHasFixedSize(true)
                binding.discussionsRecyclerview.layoutManager = layoutManager

                val spanCount = 1
                val spacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
                binding.discussionsRecyclerview.addItemDecoration(
                    GridSpacingItemDecoration(spanCount, spacing, true)
                )

                groupsAdapter = GroupsAdapter(requireActivity(), groupsList)
                binding.discussionsRecyclerview.adapter = groupsAdapter

                val animation = AnimationUtils.loadLayoutAnimation(
                    requireActivity(), R.anim.layout_animation_slide_right
                )
                binding.discussionsRecyclerview.layoutAnimation = animation
            }
        } catch (ignored: Exception) {}
    }

    private fun populateArticles() {
        try {
            // When articles is null the section is left untouched, as with groups.
            if (CurrentLoggedUserData.selectedCategory?.articles != null) {
                articlesList.clear()
                for (article in CurrentLoggedUserData.selectedCategory!!.articles!!) {
                    articlesList.add(article)
                }

                // Show at most six random articles
                if (articlesList.size > 6) {
                    // This uses the same random cut to six as the other two sections.
                    articlesList = articlesList.shuffled().take(6).toMutableList() as ArrayList<ArticleResponseModel>
                }

                val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                binding.articlesRecyclerview.setHasFixedSize(true)
                binding.articlesRecyclerview.layoutManager = layoutManager

                val spanCount = 1
                val spacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
                binding.articlesRecyclerview.addItemDecoration(
                    GridSpacingItemDecoration(spanCount, spacing, true)
                )

                articlesAdapter = ArticlesAdapter(requireActivity(), articlesList)
                binding.articlesRecyclerview.adapter = articlesAdapter

                val animation = AnimationUtils.loadLayoutAnimation(
                    requireActivity(), R.anim.layout_animation_slide_right
                )
                binding.articlesRecyclerview.layoutAnimation = animation
            }
        } catch (ignored: Exception){}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old views be collected while the fragment instance lives
        // on; binding must not be read after this point.
        _binding = null
    }

    private fun navigateBackToCategories() {
        // The action is looked up from this fragment's view, so it must run while the view is
        // attached.
        Navigation.findNavController(requireView()).navigate(R.id.detailsToCategoryList)
    }

}
