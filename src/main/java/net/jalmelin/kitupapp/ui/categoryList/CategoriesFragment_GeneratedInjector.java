/*
 * Declares one method that injects dependencies into a given CategoriesFragment instance.
 */
package net.jalmelin.kitupapp.ui.categoryList;

public interface CategoriesFragment_GeneratedInjector {
    void injectCategoriesFragment(CategoriesFragment fragment);
}
