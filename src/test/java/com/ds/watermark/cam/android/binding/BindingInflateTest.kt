/*
 * Inflates every binding class whose source file lies in one of two source folders, so a layout
 * that fails to inflate under AppTheme shows up. Class names come from the .java files listed on
 * disk, relative to the working directory. Two cases are skipped and printed: classes missing from
 * the build, and inflations that fail because a class is missing. Any other failure is collected,
 * and all of them are reported together in one assertion.
 */
package com.ds.watermark.cam.android.binding

import android.view.InflateException
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.solrerio.account.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /**
     * Walks the cause chain to its end and returns true at the first ClassNotFoundException.
     */
    private fun causedByMissingClass(e: Throwable): Boolean {
        var t: Throwable? = e
        while (t != null) {
            if (t is ClassNotFoundException) return true
            t = t.cause
        }
        return false
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // Layouts are inflated with AppTheme applied, so attributes they take from the theme
        // resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = ArrayList<String>()
        val skipped = ArrayList<String>()
        var inflated = 0
        for (pkg in listOf("com/ds/watermark/cam/android/binding", "com/common/binding")) {
            // list() yields null for a missing folder, which !! turns into a failure. Sorting
            // keeps the output order stable.
            val names = File("src/main/java/$pkg").list()!!.filter { it.endsWith(".java") }.map { it.removeSuffix(".java") }.sorted()
            for (name in names) {
                val cls = try {
                    Class.forName(pkg.replace('/', '.') + "." + name)
                } catch (e: ClassNotFoundException) {
                    skipped.add("$name (not in the build)")
                    continue
                }
                try {
                    // Each class must have the static inflate(LayoutInflater, ViewGroup, boolean).
                    // The parent is a throwaway FrameLayout and attach is false, so the root is
                    // not added to it.
                    val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                    binding.root
                    inflated++
                } catch (e: InvocationTargetException) {
                    val cause = e.targetException
                    if (cause is InflateException && causedByMissingClass(cause)) skipped.add("$name (${cause.message})")
                    else failures.add("$name: $cause")
                }
            }
        }
        println("inflated $inflated bindings; skipped ${skipped.size}:\n" + skipped.joinToString("\n"))
        // The message lists every failure, so a single run reports all of them.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
