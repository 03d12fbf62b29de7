/*
 * Single-method interface through which a BookListFragment instance is handed over for injection.
 */
package net.jalmelin.kitupapp.ui.bookList;

public interface BookListFragment_GeneratedInjector {
  void injectBookListFragment(BookListFragment bookListFragment);
}
