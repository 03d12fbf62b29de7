/*
 * Declares the one method through which MyListFragment receives its injected dependencies.
 */
package net.jalmelin.kitupapp.ui.main.library.mylist;

public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}
