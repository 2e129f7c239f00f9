/*
 * Turns slash-separated type names into a tree under one root, and rebuilds a type name from any
 * node of that tree.
 */
package org.cysatra.pin.config.view.typenametree;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Path;

/**
 * TypeNameTransformStrategy
 */
public class TypeNameTransformStrategy implements ITypeNameTransformStrategy {

	@Override
	public String getTypeName(ITypeNameTreeElement typeNameTreeElement) {
		StringBuffer typNameBuffer = new StringBuffer();
		ITypeNameTreeElement parent = typeNameTreeElement;
		while (parent != null) {
			// The root's text is null and is skipped, so main1.c under foo under proj_name gives
			// "/proj_name/foo/main1.c".
			if(parent.getText() != null)
				typNameBuffer.insert(0, "/"+parent.getText());
			parent = parent.getParent();
		}
		return typNameBuffer.toString();
	}

	@Override
	public ITypeNameTreeInput transform(String[] typeNames) {
		TypeNameTreeRootElement typeNameTreeInput = new TypeNameTreeRootElement();
		for (String typeName : typeNames) {
			List<String> list = new ArrayList<String>();
			// The Path segments drop the slashes, and names that share leading segments, compared
			// ignoring case, share tree nodes.
			Path path = new Path(typeName);
			for (int i = 0 ; i < path.segmentCount(); i++) {
				list.add(path.segment(i));
			}
			typeNameTreeInput.add(list);
		}
		return typeNameTreeInput;
	}

}
