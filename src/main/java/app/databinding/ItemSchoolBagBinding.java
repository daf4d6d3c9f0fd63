/*
 * Binds one book item in a list. setBook and setBookModel store their values. executeBindings
 * fills the cover image and three text views from the book, and on a full invalidation attaches a
 * click listener to the root. A click opens BooksDetailActivity from the adapter's context, with
 * the book placed in the Intent's Bundle. Which data reaches the views is decided by dirty bits: 2
 * for the book, 4 for invalidateAll, while bit 1 from setBookModel matches no mask.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;
import app.home.adapter.BookIndexAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.BooksDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSchoolBagBinding extends BookItemBinding implements BindingClickListener.ClickAction {
    
    // Binding Controls
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemSchoolBagBinding(DataBindingComponent component, View root
        ) {
        // Passing null for the id map means every one of the five slots comes from a binding tag
        // in the layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5
            , null
            , null));
    }

    private ItemSchoolBagBinding(DataBindingComponent component, View root, Object[] bindings
        ) {
        super(component, root,
                0,
                (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );

        this.cover.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.title.setTag(null);

        this.author.setTag(null);

        this.subtitle.setTag(null);


        setRootTag(root);
        // listeners
        mClickListener = new BindingClickListener(this, 1);
        invalidateAll();        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 1 and 2 go to their setters; any other id returns false to tell the caller this
        // layout has no such variable.
        if (1 == variableId) {
            
            setBookModel((BookIndexAdapter) value);
        } else   if (2 == variableId) {
            
            setBook((BookIndexBean) value);
        } else {
            variableSet = false;
        }        
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object value, int bindingId) {
        return false;

    }

    // Variable Setters

    @Override
    public void setBookModel(@Nullable BookIndexAdapter value){
        this.bookModel = value;
        // Bit 1 matches no mask in executeBindings. The click still uses the new adapter, because
        // onClick2 reads the bookModel field when each click happens.
        synchronized (this) { dirtyFlags |= 1L; }
        notifyPropertyChanged(1);
        super.requestRebind();

    } 

    @Override
    public void setBook(@Nullable BookIndexBean value){
        this.book = value;
        synchronized (this) { dirtyFlags |= 2L; }
        notifyPropertyChanged(2);
        super.requestRebind();

    } 

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String editionName = null;
        BookIndexBean value = this.book;
        java.lang.String image = null;
        java.lang.String bookNameDes = null;

        // Mask 6 is bit 2 (setBook) or bit 4 (invalidateAll). With a null book all four strings
        // stay null and are passed on as null.
        if ((dirtyFlags & 6) != 0){
            if (value != null) {
                // read book.name
                name = value.getName();
                // read book.editionName
                editionName = value.getEditionName();
                // read book.image
                image = value.getImage();
                // read book.nameDes
                bookNameDes = value.getNameDes();
            }

        }
        if ((dirtyFlags & 6) != 0){

            CommonBindingAdapter.bookUrl(this.cover, image);
            // The title view shows nameDes, the author view shows name, and the subtitle view
            // shows editionName.
            TextViewBindingAdapter.setText(this.title, bookNameDes);
            TextViewBindingAdapter.setText(this.author, name);
            TextViewBindingAdapter.setText(this.subtitle, editionName);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached on full invalidations
        // and not on every setBook.
        if ((dirtyFlags & 4) != 0){

            CommonBindingAdapter.onClick(this.rootLayout, mClickListener);
        }
    }

    // Listener Stub Implementations
    public final View.OnClickListener mClickListener;

    // Internal Functions

    public final void onClick2(int id, android.view.View mView) {
          BookIndexAdapter bookIndexAdapter;
          BookIndexBean value;
        // bookModel
        bookIndexAdapter = bookModel;
        // book
        value = book;

        // Nothing happens without an adapter. A null book is still sent: the Bundle then holds
        // null under the key bagBean.
        if(bookIndexAdapter != null) {
            // open the book detail page for this book
            Context context = bookIndexAdapter.context;
            int launchCode = BooksDetailActivity.LAUNCH_CODE;
            Intent intent = new Intent(context, BooksDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen receives the book as a Parcelable under the key bagBean.
            bundle.putParcelable("bagBean", value);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * ClickAction entry point; it forwards the listener id and view to onClick2.
     */
    public final void onClick(int id, View view) {
        onClick2(id, view);
    }


    @Override
    public  boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit shared by both masks in executeBindings, so a full invalidation
            // refreshes the texts and the cover and also re-attaches the click listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

}
