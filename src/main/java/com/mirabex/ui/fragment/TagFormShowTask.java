/*
 * Replays a showForm call on the tag list fragment's form later, with the hint, button and content
 * it was built with.
 */
package com.mirabex.ui.fragment;

/**
 * Holds the values fixed when posted. fragment.form is read only at run time, so it must still be
 * set then.
 */
final class TagFormShowTask implements Runnable {

    final TagListFragment fragment;
    final int hintRes;
    final int buttonRes;
    final String content;

    TagFormShowTask(TagListFragment fragment, int hintRes, int buttonRes, String content){
        this.fragment = fragment;
        this.hintRes = hintRes;
        this.buttonRes = buttonRes;
        this.content = content;
    }

    @Override
    public void run() {
        // content goes to showForm exactly as the poster passed it, null included, since nothing
        // here checks it.
        fragment.form.showForm(hintRes, buttonRes, content);
    }
}
