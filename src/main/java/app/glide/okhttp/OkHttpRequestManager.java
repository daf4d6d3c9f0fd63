package app.glide.okhttp;

import android.content.Context;

import b.e.a.j_2;
import b.e.a.k_2;
import b.e.a.p.l_2;
import b.e.a.p.r_2;
import b.e.a.s.h_2;

import java.io.File;

public class OkHttpRequestManager extends k_2 {
    public OkHttpRequestManager(b.e.a.c_2 glide, l_2 lifecycle, r_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public j_2 d(Class resourceClass) {
        // Builders created here carry the resource class, so every as-type request yields this
        // module's builder type instead of the base one.
        return new OkHttpRequestBuilder<>(a_4, this, resourceClass, b_4);
    }

    @Override
    public j_2 f() {
        return (OkHttpRequestBuilder) super.f();
    }

    @Override
    public j_2 k() {
        return (OkHttpRequestBuilder) super.k();
    }
    
    @Override
    public j_2 l() {
        // Requests the c_2 resource class and applies the static k_2.l options before returning
        // the builder.
        return (OkHttpRequestBuilder) d(b.e.a.o.x.g.c_2.class).H_2(k_2.l);
    }

    @Override
    public j_2 n() {
        return (OkHttpRequestBuilder) super.n();
    }

    @Override
    public j_2 o(File file) {
        // Each load entry point starts from k() and sets its model on that builder, so they share
        // the defaults k() applies.
        return (OkHttpRequestBuilder) ((OkHttpRequestBuilder) k()).T(file);
    }

    @Override
    public j_2 p(Integer resourceId) {
        return (OkHttpRequestBuilder) k().Q(resourceId);
    }

    @Override
    public j_2 q(Object model) {
        return (OkHttpRequestBuilder) k().R(model);
    }

    @Override
    public j_2 r(String string) {
        return (OkHttpRequestBuilder) k().S(string);
    }

    @Override
    public void v(h_2 options) {
        // Stored options always use this module's own options type
        if (options instanceof OkHttpRequestOptions) {
            super.v(options);
        } else {
            // Wrap plain options in the module's options type
            super.v(new OkHttpRequestOptions().G(options));
        }
    }

    @Override
    public synchronized k_2 u(h_2 options) {
        // Synchronized so options replacement and the returned manager are seen consistently
        // across threads.
        v(options);
        return this;
    }
}
