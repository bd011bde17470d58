package com.mirabex.ui.fragment;

/**
 * Holds the values fixed when posted. fragment.form is read only at run time, so it must still be
 * set then.
 */
final class TopicListLoadRunnable implements Runnable {

    final TopicListFragment fragment;
    final int position;
    final int count;
    final String text;

    TopicListLoadRunnable(TopicListFragment fragment, int position, int count, String text){
        this.fragment = fragment;
        this.position = position;
        this.count = count;
        this.text = text;
    }

    @Override
    public void run() {
        fragment.form.showForm(position, count, text);
    }
}
