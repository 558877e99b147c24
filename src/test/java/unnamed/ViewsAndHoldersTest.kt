/*
 * Checks two UI adapters: ItemBindingImpl, which shows an ItemViewModel's icon, title and subtitle
 * and clears all three for a null model, and SubMenuWrapper, which forwards calls to a
 * SupportSubMenu and wraps the item it returns. The delegate is a reflection Proxy, so every call
 * it receives can be recorded and checked.
 */
package unnamed

import android.view.LayoutInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.core.internal.view.SupportSubMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ViewsAndHoldersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun itemBindingShowsTheModelAndClearsForNull() {
        val binding = ItemBindingImpl.inflate(LayoutInflater.from(app), null)
        binding.setViewModel(ItemViewModel(android.R.drawable.ic_menu_add, "Hub", "Online"))
        assertEquals("Hub Online", "${binding.title.text} ${binding.subtitle.text}")
        // createdFromResId shows the icon was loaded from the model's drawable resource.
        assertEquals(android.R.drawable.ic_menu_add, shadowOf(binding.icon.drawable).createdFromResId)

        binding.setViewModel(null)
        assertNull(binding.viewModel)
        // A null model leaves both texts empty and removes the icon.
        assertEquals("", "${binding.title.text}${binding.subtitle.text}")
        assertNull(binding.icon.drawable)
    }

    @Test
    fun subMenuWrapperForwardsHeaderAndWrapsItsItem() {
        // The delegate records calls; its item is an appcompat menu's support item.
        val parentItem = MenuBuilder(app).add("Sub")
        val calls = mutableListOf<String>()
        // Every method returns null except getItem, which returns the appcompat item.
        val sub = Proxy.newProxyInstance(SupportSubMenu::class.java.classLoader, arrayOf(SupportSubMenu::class.java)) { _, m, args ->
            calls += m.name + args?.toList()
            if (m.name == "getItem") parentItem else null
        } as SupportSubMenu
        val wrapper = SubMenuWrapper(app, sub)
        // setHeaderTitle returns the wrapper itself, not the delegate's null, and the delegate
        // receives exactly that one call.
        assertSame(wrapper, wrapper.setHeaderTitle("Head"))
        assertEquals(listOf("setHeaderTitle[Head]"), calls)

        // The item returned by the delegate comes back wrapped as a MenuItemWrapperICS that still
        // reads "Sub".
        assertEquals("Sub", (wrapper.item as MenuItemWrapperICS).title)
    }
}
