/*
 * Declares one method that injects dependencies into a given BookDetailFragment instance.
 */
package net.jalmelin.kitupapp.ui.bookdetail;

public interface BookDetailFragment_GeneratedInjector {
    void injectBookDetailFragment(BookDetailFragment fragment);
}
