package projectmodel.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import projectmodel.BuildOption;
import projectmodel.Compile;
import projectmodel.Link;
import projectmodel.Output;
import projectmodel.ProjectmodelPackage;
import projectmodel.User;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Build Option</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.BuildOptionImpl#getCompile <em>Compile</em>}</li>
 *   <li>{@link projectmodel.impl.BuildOptionImpl#getLink <em>Link</em>}</li>
 *   <li>{@link projectmodel.impl.BuildOptionImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link projectmodel.impl.BuildOptionImpl#getUser <em>User</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BuildOptionImpl extends EObjectImpl implements BuildOption {
	protected Compile compile;

	protected Link link;

	protected Output output;

	protected User user;

	protected BuildOptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.BUILD_OPTION;
	}

	@Override
	public Compile getCompile() {
		if (compile != null && compile.eIsProxy()) {
			InternalEObject oldCompile = (InternalEObject)compile;
			compile = (Compile)eResolveProxy(oldCompile);
			if (compile != oldCompile) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldCompile, compile));
			}
		}
		return compile;
	}

	public Compile basicGetCompile() {
		return compile;
	}

	@Override
	public void setCompile(Compile newCompile) {
		Compile oldCompile = compile;
		compile = newCompile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCompile, compile));
	}

	@Override
	public Link getLink() {
		if (link != null && link.eIsProxy()) {
			InternalEObject oldLink = (InternalEObject)link;
			link = (Link)eResolveProxy(oldLink);
			if (link != oldLink) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldLink, link));
			}
		}
		return link;
	}

	public Link basicGetLink() {
		return link;
	}

	@Override
	public void setLink(Link newLink) {
		Link oldLink = link;
		link = newLink;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLink, link));
	}

	@Override
	public Output getOutput() {
		if (output != null && output.eIsProxy()) {
			InternalEObject oldOutput = (InternalEObject)output;
			output = (Output)eResolveProxy(oldOutput);
			if (output != oldOutput) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldOutput, output));
			}
		}
		return output;
	}

	public Output basicGetOutput() {
		return output;
	}

	@Override
	public void setOutput(Output newOutput) {
		Output oldOutput = output;
		output = newOutput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOutput, output));
	}

	@Override
	public User getUser() {
		if (user != null && user.eIsProxy()) {
			InternalEObject oldUser = (InternalEObject)user;
			user = (User)eResolveProxy(oldUser);
			if (user != oldUser) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldUser, user));
			}
		}
		return user;
	}

	public User basicGetUser() {
		return user;
	}

	@Override
	public void setUser(User newUser) {
		User oldUser = user;
		user = newUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUser, user));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getCompile();
				return basicGetCompile();
			case 1:
				if (resolve) return getLink();
				return basicGetLink();
			case 2:
				if (resolve) return getOutput();
				return basicGetOutput();
			case 3:
				if (resolve) return getUser();
				return basicGetUser();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCompile((Compile)newValue);
				return;
			case 1:
				setLink((Link)newValue);
				return;
			case 2:
				setOutput((Output)newValue);
				return;
			case 3:
				setUser((User)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setCompile((Compile)null);
				return;
			case 1:
				setLink((Link)null);
				return;
			case 2:
				setOutput((Output)null);
				return;
			case 3:
				setUser((User)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return compile != null;
			case 1:
				return link != null;
			case 2:
				return output != null;
			case 3:
				return user != null;
		}
		return super.eIsSet(featureID);
	}

} //BuildOptionImpl
