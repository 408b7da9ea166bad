package it.garromex.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.n_2;

import g4.a_2;
import g4.b_2;

import i0.f_2;

import t.m_2;

import t3.d_2;

public class BaseGlideModule extends c_2 {
    
    @Override
    public final void c(Context context, e_2 builder) {
        builder.i = new d_2(context);

        // Drawable and Bitmap each get their own option object, built from a separate f_2(1) and
        // registered in builder.a keyed by class.
        n_2 drawableOptions = new z3.c_2();
        f_2 drawableFade = new f_2(1);
        drawableOptions.x = new b_2(drawableFade.x, drawableFade.y);
        m_2 options = builder.a;
        options.put(Drawable.class, drawableOptions);
        
        n_2 bitmapOptions = new y3.f_2();
        f_2 bitmapFade = new f_2(1);
        b_2 bitmapFactory = new b_2(bitmapFade.x, bitmapFade.y);
        bitmapOptions.x = new a_2(bitmapFactory);
        options.put(Bitmap.class, bitmapOptions);
    }
    
}
