package com.ldoublem.loadingviewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the loading-view library's eat-beans view: a mouth moves along a row of beans and
 * eats them as the animated value i runs from 0 to 1; b is the animator that the screen builds.
 */
public class LVEatBeans extends View {

	public ValueAnimator b;
	public float i;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LVEatBeans(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewColor(int color) {
		paint.setColor(color);
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = Math.min(getHeight() / 2f, getWidth() / 10f);
		float centerY = getHeight() / 2f;
		float mouthX = radius + i * (getWidth() - 2 * radius);
		for (float beanX = radius * 3; beanX < getWidth(); beanX += radius * 2) {
			if (beanX > mouthX + radius) {
				canvas.drawCircle(beanX, centerY, radius / 4, paint);
			}
		}
		// The mouth opens and closes four times a round.
		float open = 45 * Math.abs((float) Math.sin(i * 4 * Math.PI));
		RectF mouth = new RectF(mouthX - radius, centerY - radius, mouthX + radius, centerY + radius);
		canvas.drawArc(mouth, open, 360 - 2 * open, true, paint);
	}
}
