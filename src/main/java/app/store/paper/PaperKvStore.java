/*
 * KeyValueStore backed by a Paper book: the no-argument constructor opens the default book, the
 * other opens a book with the given name under the given directory.
 */
package app.store.paper;

import android.os.Handler;
import android.os.Looper;

import app.store.KeyValueStore;

import io.paperdb.Book;
import io.paperdb.Paper;

public class PaperKvStore implements KeyValueStore {

    public Book book;

    public PaperKvStore() {
        new Handler(Looper.getMainLooper());
        book = Paper.book();
    }

    public PaperKvStore(String path, String name) {
        new Handler(Looper.getMainLooper());
        book = Paper.bookOn(path, name);
    }
}
