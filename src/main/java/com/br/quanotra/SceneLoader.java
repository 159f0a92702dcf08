/*
 * Builds an engine scene from the XML asset gfx/template.xml, made of a background, nested sprites
 * with optional modifiers and click actions, and particle effects. The single shared instance must
 * be driven in order: setScreenSize and setBufferManager, then loadTemplate to parse the document
 * and derive the global scale, then loadTextures to fill the textures map, then loadScene to
 * create and attach objects. Horizontal positions in the XML are fractions of scaledWidth, and
 * vertical ones are fractions of screenHeight. Click actions are parsed only by bindClickActions,
 * after every sprite is registered in sprites, because modifier actions look up their target
 * sprite there.
 */
package com.br.quanotra;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.c.a.o;
import org.andengine.c.b.b_2;
import org.andengine.c.b.c_2;
import org.andengine.c.e.a_2;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class SceneLoader {
	/**
	 * Top-level children of the template root, remembered by loadTemplate. loadScene skips sprites
	 * or effects when they are null, but createBackground dereferences backgroundElement directly.
	 */
	Element backgroundElement;
	Element spritesElement;
	Element effectsElement;

	/**
	 * Parsed template, set by loadTemplate and read again by loadTextures, so loadTemplate must
	 * run first.
	 */
	Document document;

	// ===========================================================
	// 伪静态变量
	// ===========================================================
	private static SceneLoader instance;

	/**
	 * Private, so code outside the class goes through getInstance, and the maps and scale are
	 * shared by every caller.
	 */
	private SceneLoader() {
	}

	// ===========================================================
	// 属性
	// ===========================================================
	/**
	 * 屏幕的高度
	 */
	private float screenHeight;
	/**
	 * 在scale比例下的背景图片宽度
	 */
	private float scaledWidth;
	
	
	/**
	 * Holds the screen width given to setScreenSize until loadTemplate replaces it with the
	 * background width times scale, e.g. 2000 * 0.8 = 1600.
	 */
	public float getScaledWidth() {
		return scaledWidth;
	}
	
	/**
	 * 是否是固定镜头模式
	 */
	boolean fixed=false;

	/**
	 * Passed to every sprite and particle system created here, so setBufferManager must be called
	 * before loadScene.
	 */
	private org.andengine.opengl.d.e bufferManager;
	
	/**
	 * Builds one modifier from a modify element, choosing the class by its type attribute and
	 * recursing for the loop, sequence and parallel types. Move targets and rotation centres are
	 * converted from template fractions to pixels using the given sprite's size, so the sprite
	 * must already be scaled. A type that matches no branch leaves the result null.
	 */
	private org.andengine.c.a.f createModifier(Element actionElement,org.andengine.c.e.e sprite){
		org.andengine.c.a.f result = null;

		String type = actionElement.getAttributeValue("type");
		if (type.equals("LoopEntityModifier")) {
			org.andengine.c.a.f modifier = this.createModifier(actionElement.getChild("modify"),sprite);
			// getChild returns only the first modify child, which is wrapped with -1 as the second
			// constructor argument.
			result = new org.andengine.c.a.h(modifier, -1);
		} else if (type.equals("SequenceEntityModifier")) {
			List<Element> modifiersEl = actionElement.getChildren("modify");
			org.andengine.c.a.f[] modifiers=createModifiers(modifiersEl,sprite);
			// Child modify elements are converted in document order and passed as one array.
			result = new o(modifiers);
		} else if (type.equals("ParallelEntityModifier")) {
			List<Element> modifiersEl = actionElement.getChildren("modify");
			org.andengine.c.a.f[] modifiers=createModifiers(modifiersEl,sprite);
			result = new org.andengine.c.a.k(modifiers);
		}
		else if (type.equals("MoveModifier")) {
			float pDuration = Float.parseFloat(actionElement
					.getAttributeValue("pDuration"));
			float pFromX = Float.parseFloat(actionElement
					.getAttributeValue("pFromX"));
			float pToX = Float.parseFloat(actionElement
					.getAttributeValue("pToX"));
			float pFromY = Float.parseFloat(actionElement
					.getAttributeValue("pFromY"));
			float pToY = Float.parseFloat(actionElement
					.getAttributeValue("pToY"));
			// Converts fractions to pixels: with scaledWidth 1600, a pFromX of 0.5 becomes 800
			// before half of u() - w() is subtracted.
			pFromX*=scaledWidth;
			pToX*=scaledWidth;
			pFromX-=(sprite.u()-sprite.w())/2;//销毁缩放导致的偏移
			pToX-=(sprite.u()-sprite.w())/2;//销毁缩放导致的偏移
			// Same conversion vertically: a pFromY of 0.25 with screenHeight 800 gives 200, minus
			// half of v() - x().
			pFromY=pFromY*screenHeight-(sprite.v()-(sprite.x()))/2;
			pToY=pToY*screenHeight-(sprite.v()-(sprite.x()))/2;
			result = new org.andengine.c.a.j(pDuration, pFromX, pToX,
					pFromY, pToY);
		}
		else if (type.equals("MoveByModifier")) {
			float pDuration = Float.parseFloat(actionElement
					.getAttributeValue("pDuration"));
			float pX = Float.parseFloat(actionElement
					.getAttributeValue("pX"));
			float pY = Float.parseFloat(actionElement
					.getAttributeValue("pY"));

			// MoveBy offsets are used as given, without the fraction-to-pixel conversion that
			// MoveModifier applies.
			result = new org.andengine.c.a.i(pDuration, pX, pY);
		} else if (type.equals("ScaleModifier")) {
			float pDuration = Float.parseFloat(actionElement
					.getAttributeValue("pDuration"));
			float pFromScaleX = Float.parseFloat(actionElement
					.getAttributeValue("pFromScaleX"));
			// Scale values are relative to the template, so each is multiplied by the global
			// scale; with scale 0.8, a 1 to 2 change becomes 0.8 to 1.6. A sprite's own scale
			// attribute is not applied here.
			pFromScaleX*=scale;
			float pToScaleX = Float.parseFloat(actionElement
					.getAttributeValue("pToScaleX"));
			pToScaleX*=scale;
			float pFromScaleY = Float.parseFloat(actionElement
					.getAttributeValue("pFromScaleY"));
			pFromScaleY*=scale;
			float pToScaleY = Float.parseFloat(actionElement
					.getAttributeValue("pToScaleY"));
			pToScaleY*=scale;

			result = new org.andengine.c.a.n(pDuration,
					pFromScaleX, pToScaleX, pFromScaleY, pToScaleY);
		} else if (type.equals("PathModifier")) {
			// PathModifier is not supported; no modifier is created
		} else if (type.equals("AlphaModifier")) {
			// Alpha, rotation and colour values are not position based, so this branch and the
			// next two pass them through unchanged.
			float pDuration = Float.parseFloat(actionElement
					.getAttributeValue("pDuration"));
			float pFromAlpha = Float.parseFloat(actionElement
					.getAttributeValue("pFromAlpha"));
			float pToAlpha = Float.parseFloat(actionElement
					.getAttributeValue("pToAlpha"));

			result = new org.andengine.c.a.a(pDuration,
					pFromAlpha, pToAlpha);
		} else if (type.equals("RotationModifier")) {
			float pDuration = Float.parseFloat(actionElement
					.getAttributeValue("pDuration"));
			float pFromRotation = Float.parseFloat(actionElement
					.getAttributeValue("pFromRotation"));
			float pToRotation = Float.parseFloat(actionElement
					.getAttributeValue("pToRotation"));

			result = new org.andengine.c.a.m(pDuration,
					pFromRotation, pToRotation);
		} else if (type.equals("ColorModifier")) {
			float pDuration = Float.parseFloat(actionElement
					.getAttributeValue("pDuration"));
			float pFromRed  = Float.parseFloat(actionElement
					.getAttributeValue("pFromRed"));
			float pToRed = Float.parseFloat(actionElement
					.getAttributeValue("pToRed"));
			float pFromGreen = Float.parseFloat(actionElement
					.getAttributeValue("pFromGreen"));
			float pToGreen = Float.parseFloat(actionElement
					.getAttributeValue("pToGreen"));
			
			float pFromBlue = Float.parseFloat(actionElement
					.getAttributeValue("pFromBlue"));
			float pToBlue = Float.parseFloat(actionElement
					.getAttributeValue("pToBlue"));

			result = new org.andengine.c.a.b(pDuration,
					pFromRed,pToRed,pFromGreen,pToGreen,pFromBlue,pToBlue);
		} else if (type.equals("RotationAtModifier")) {
			float pDuration = Float.parseFloat(actionElement
					.getAttributeValue("pDuration"));
			float pFromRotation = Float.parseFloat(actionElement
					.getAttributeValue("pFromRotation"));
			float pToRotation = Float.parseFloat(actionElement
					.getAttributeValue("pToRotation"));
			float pRotationCenterX = Float.parseFloat(actionElement
					.getAttributeValue("pRotationCenterX"));
			float pRotationCenterY = Float.parseFloat(actionElement
					.getAttributeValue("pRotationCenterY"));
			
			// The rotation centre is a fraction of the sprite: it is multiplied by i() or j() and
			// then shifted by half the scale difference, e.g. 0.5 with i() 100 and u() - w() of 40
			// gives 50 + 20 = 70.
			pRotationCenterX*=sprite.i();//缩放后的矩形边界
			pRotationCenterX+=(sprite.u()-(sprite.w()))/2;//销毁缩放导致的偏移
			pRotationCenterY*=sprite.j();//缩放后的矩形边界
			pRotationCenterY+=(sprite.v()-(sprite.x()))/2;//销毁缩放导致的偏移
			String reverse = actionElement.getAttributeValue("reverse");
			// With reverse="1", a sequence rotates forward and then back about the same centre, so
			// one pass lasts twice pDuration.
			if (reverse!=null&&reverse.equals("1")){
				org.andengine.c.a.l mod1 = new org.andengine.c.a.l(pDuration, pFromRotation, pToRotation, pRotationCenterX, pRotationCenterY);
				org.andengine.c.a.l mod2 = new org.andengine.c.a.l(pDuration,pToRotation,pFromRotation, pRotationCenterX, pRotationCenterY);
				result = new o(mod1,mod2);
			
			}
			else{
				result = new org.andengine.c.a.l(pDuration, pFromRotation, pToRotation, pRotationCenterX, pRotationCenterY);
			}
			

		} 
		return result;
	}

	/**
	 * Converts each modify element with createModifier into an array of the same length and order,
	 * all using the same sprite for coordinate conversion.
	 */
	private org.andengine.c.a.f[] createModifiers(List<Element> modifiers,org.andengine.c.e.e sprite){
		org.andengine.c.a.f[] result = new org.andengine.c.a.f[modifiers.size()];
		int i=0;
		for(Element el:modifiers){
			result[i]=createModifier(el,sprite);
			i++;
		}
		return result;
	}
	
	/**
	 * 获取单例
	 */
	public static SceneLoader getInstance() {
		// Created lazily on the first call and reused afterwards, so textures, sprites and scale
		// persist between scenes.
		if (instance == null) {
			instance = new SceneLoader();
		}
		return instance;
	}

	/**
	 * 获取贴图名称，当节点是clone节点的时候，贴图名不再是src的路径
	 */
	public String getTextureSource(Element node) {
		String result = "";
		String isclone = node.getAttributeValue("isclone");
		// Clones have no texture of their own, because loadSpriteTexture skips them, so their
		// reference attribute must equal the src of a loaded sprite.
		if (isclone != null && isclone.equals("1")) {
			result = node.getAttributeValue("reference");
		} else {
			result = node.getAttributeValue("src");
		}
		return result;
	}

	/**
	 * Builds a particle system from an effect element. The emitter shape comes from the type
	 * attribute and the texture from the particle child's src, which loadEffectTexture stored
	 * earlier; each initializer and modifier item is then added in document order, and the zindex
	 * is applied last. Emitter centres are fractions converted with scaledWidth and screenHeight,
	 * while widths, heights and radii are used as raw pixels. The initializer and modifier
	 * children must exist, since their items are iterated directly.
	 */
	public b_2 createParticleSystem(
			Element rootElement,Context context) {
		String type = rootElement.getAttributeValue("type");
		float minRate = Float
				.parseFloat(rootElement.getAttributeValue("minRate"));
		float maxRate = Float
				.parseFloat(rootElement.getAttributeValue("maxRate"));
		int maxCount = Integer.parseInt(rootElement
				.getAttributeValue("maxCount"));
		Element particleElement = rootElement.getChild("particle");
		String textureName = particleElement.getAttributeValue("src");

		String str_zindex = rootElement.getAttributeValue("zindex");
		// A missing zindex defaults to 0; a present but non-numeric value makes parseInt throw.
		int zindex = 0;
		if (str_zindex != null) {
			zindex = Integer.parseInt(str_zindex);
		}
		b_2 result = null;
		if (type.equals("RectangleParticleEmitter")) {
			float pCenterX = Float.parseFloat(rootElement
					.getAttributeValue("pCenterX"));
			float pCenterY = Float.parseFloat(rootElement
					.getAttributeValue("pCenterY"));
			float pWidth = Float.parseFloat(rootElement
					.getAttributeValue("pWidth"));
			float pHeight = Float.parseFloat(rootElement
					.getAttributeValue("pHeight"));

			// Emitter centre example: pCenterX 0.5 and pCenterY 0.1 at 1600 x 800 give (800, 80),
			// while the system itself is created at 0,0.
			result= new c_2(
					0,
					0,
					new org.andengine.c.b.a.i(
							pCenterX
									* this.scaledWidth,
							pCenterY
									* this.screenHeight,
							pWidth, pHeight), minRate, maxRate, maxCount,
							this.textures.get(textureName), this.bufferManager);
		} else if (type.equals("RectangleOutlineParticleEmitter")) {
			float pCenterX = Float.parseFloat(rootElement
					.getAttributeValue("pCenterX"));
			float pCenterY = Float.parseFloat(rootElement
					.getAttributeValue("pCenterY"));
			float pWidth = Float.parseFloat(rootElement
					.getAttributeValue("pWidth"));
			float pHeight = Float.parseFloat(rootElement
					.getAttributeValue("pHeight"));
			result=new c_2(
					0,
					0,
					new org.andengine.c.b.a.h(
							pCenterX
									* this.scaledWidth,
							pCenterY
									* this.screenHeight,
							pWidth, pHeight), minRate, maxRate, maxCount,
							this.textures.get(textureName), this.bufferManager);
		} else if (type.equals("CircleParticleEmitter")) {
			float pCenterX = Float.parseFloat(rootElement
					.getAttributeValue("pCenterX"));
			float pCenterY = Float.parseFloat(rootElement
					.getAttributeValue("pCenterY"));
			float pRadius = Float.parseFloat(rootElement
					.getAttributeValue("pRadius"));
			result= new c_2(
					0,
					0,
					new org.andengine.c.b.a.e(
							pCenterX
									* this.scaledWidth,
							pCenterY
									* this.screenHeight,
							pRadius), minRate, maxRate, maxCount,
							this.textures.get(textureName), this.bufferManager);
		} else if (type.equals("CircleOutlineParticleEmitter")) {
			float pCenterX = Float.parseFloat(rootElement
					.getAttributeValue("pCenterX"));
			float pCenterY = Float.parseFloat(rootElement
					.getAttributeValue("pCenterY"));
			float pRadius = Float.parseFloat(rootElement
					.getAttributeValue("pRadius"));
			result= new c_2(
					0,
					0,
					new org.andengine.c.b.a.d(
							pCenterX
									* this.scaledWidth,
							pCenterY
									* this.screenHeight,
							pRadius), minRate, maxRate, maxCount,
							this.textures.get(textureName), this.bufferManager);
		} else if (type.equals("PointParticleEmitter")) {
			float pCenterX = Float.parseFloat(rootElement
					.getAttributeValue("pCenterX"));
			float pCenterY = Float.parseFloat(rootElement
					.getAttributeValue("pCenterY"));
			result= new c_2(
					0,
					0,
					new org.andengine.c.b.a.g(
							pCenterX
									* this.scaledWidth,
							pCenterY
									* this.screenHeight), minRate, maxRate, maxCount,
							this.textures.get(textureName), this.bufferManager);
		}

		Element initializerElement = rootElement.getChild("initializer");
		// Items with an unrecognised type are ignored. Every recognised item parses its attributes
		// with parseFloat or parseInt, so a missing attribute throws.
		for (Element element : initializerElement.getChildren("item")) {

			String initializerType = element.getAttributeValue("type");

			if (initializerType
					.equals("AccelerationParticleInitializer")) {
				float minAccelerationX = Float.parseFloat(element
						.getAttributeValue("minAccelerationX"));
				float maxAccelerationX = Float.parseFloat(element
						.getAttributeValue("maxAccelerationX"));
				float minAccelerationY = Float.parseFloat(element
						.getAttributeValue("minAccelerationY"));
				float maxAccelerationY = Float.parseFloat(element
						.getAttributeValue("maxAccelerationY"));
				result
						.a(new org.andengine.c.b.b.a(
								minAccelerationX,
								maxAccelerationX,
								minAccelerationY,
								maxAccelerationY));
			} else if (initializerType
					.equals("AlphaParticleInitializer")) {
				float minAlpha = Float.parseFloat(element
						.getAttributeValue("minAlpha"));
				float maxAlpha = Float.parseFloat(element
						.getAttributeValue("maxAlpha"));

				result
						.a(new org.andengine.c.b.b.b(minAlpha,
								maxAlpha));

			} else if (initializerType
					.equals("RotationParticleInitializer")) {
				float minRotation = Float.parseFloat(element
						.getAttributeValue("minRotation"));
				float maxRotation = Float.parseFloat(element
						.getAttributeValue("maxRotation"));

				result
						.a(new org.andengine.c.b.b.j(minRotation,
								maxRotation));
				Log.e("RotationParticleInitializer", "RotationParticleInitializer:"+minRotation+","+maxRotation);
			} else if (initializerType
					.equals("ScaleParticleInitializer")) {
				float minScale = Float.parseFloat(element
						.getAttributeValue("minScale"));
				float maxScale = Float.parseFloat(element
						.getAttributeValue("maxScale"));
				result
						.a(new org.andengine.c.b.b.k(minScale,
								maxScale));
			} else if (initializerType
					.equals("BlendFunctionParticleInitializer")) {
				int value1 = Integer.parseInt(element
						.getAttributeValue("value1"));
				int value2 = Integer.parseInt(element
						.getAttributeValue("value2"));
				result.a(new org.andengine.c.b.b.f(
						value1, value2));
			} else if (initializerType
					.equals("ColorParticleInitializer")) {
				float minRed = Float.parseFloat(element
						.getAttributeValue("minRed"));
				float maxRed = Float.parseFloat(element
						.getAttributeValue("maxRed"));
				float minGreen = Float.parseFloat(element
						.getAttributeValue("minGreen"));
				float maxGreen = Float.parseFloat(element
						.getAttributeValue("maxGreen"));
				float minBlue = Float.parseFloat(element
						.getAttributeValue("minBlue"));
				float maxBlue = Float.parseFloat(element
						.getAttributeValue("maxBlue"));
				result
						.a(new org.andengine.c.b.b.g(minRed, maxRed, minGreen,
								maxGreen, minBlue, maxBlue));
			} else if (initializerType
					.equals("GravityParticleInitializer")) {
				// Gravity reads no attributes from its item.
				result
						.a(new org.andengine.c.b.b.h());
			} else if (initializerType
					.equals("VelocityParticleInitializer")) {
				float minVelocityX = Float.parseFloat(element
						.getAttributeValue("minVelocityX"));
				float maxVelocityX = Float.parseFloat(element
						.getAttributeValue("maxVelocityX"));
				float minVelocityY = Float.parseFloat(element
						.getAttributeValue("minVelocityY"));
				float maxVelocityY = Float.parseFloat(element
						.getAttributeValue("maxVelocityY"));

				result.a(new org.andengine.c.b.b.l(
						minVelocityX, maxVelocityX, minVelocityY,
						maxVelocityY));
			}
			else if (initializerType.equals("ExpireParticleInitializer")) {
				float minTime = Float.parseFloat(element
						.getAttributeValue("minTime"));
				float maxTime = Float.parseFloat(element
						.getAttributeValue("maxTime"));
				result.a(new org.andengine.c.b.c.f(
						minTime, maxTime));
			} 
		}

		Element modifierElement = rootElement.getChild("modifier");
		// Modifier items are added in document order, with fromTime and toTime passed as read.
		for (Element element : modifierElement.getChildren("item")) {

			String modifierType = element.getAttributeValue("type");
			if (modifierType.equals("AlphaParticleModifier")) {
				float fromTime = Float.parseFloat(element
						.getAttributeValue("fromTime"));
				float toTime = Float.parseFloat(element
						.getAttributeValue("toTime"));
				float fromAlpha = Float.parseFloat(element
						.getAttributeValue("fromAlpha"));
				float toAlpha = Float.parseFloat(element
						.getAttributeValue("toAlpha"));

				result.a(new org.andengine.c.b.c.a(
						fromTime, toTime, fromAlpha, toAlpha));
			} else if (modifierType
					.equals("RotationParticleModifier")) {
				float fromTime = Float.parseFloat(element
						.getAttributeValue("fromTime"));
				float toTime = Float.parseFloat(element
						.getAttributeValue("toTime"));
				float fromRotation = Float.parseFloat(element
						.getAttributeValue("fromRotation"));
				float toRotation = Float.parseFloat(element
						.getAttributeValue("toRotation"));

				result
						.a(new org.andengine.c.b.c.h(fromTime, toTime, fromRotation,
								toRotation));
			} else if (modifierType
					.equals("ScaleParticleModifier")) {
				float fromTime = Float.parseFloat(element
						.getAttributeValue("fromTime"));
				float toTime = Float.parseFloat(element
						.getAttributeValue("toTime"));
				float fromScale = Float.parseFloat(element
						.getAttributeValue("fromScale"));
				float toScale = Float.parseFloat(element
						.getAttributeValue("toScale"));

				result
						.a(new org.andengine.c.b.c.i(fromTime, toTime, fromScale, toScale));

			} else if (modifierType
					.equals("OffCameraExpireParticleModifier")) {
				// OffCameraExpireParticleModifier is not supported; it is skipped
			} else if (modifierType
					.equals("ColorParticleModifier")) {
				float fromTime = Float.parseFloat(element
						.getAttributeValue("fromTime"));
				float toTime = Float.parseFloat(element
						.getAttributeValue("toTime"));
				float fromRed = Float.parseFloat(element
						.getAttributeValue("fromRed"));
				float toRed = Float.parseFloat(element
						.getAttributeValue("toRed"));
				float fromGreen = Float.parseFloat(element
						.getAttributeValue("fromGreen"));
				float toGreen = Float.parseFloat(element
						.getAttributeValue("toGreen"));
				float fromBlue = Float.parseFloat(element
						.getAttributeValue("fromBlue"));
				float toBlue = Float.parseFloat(element
						.getAttributeValue("toBlue"));

				result.a(new org.andengine.c.b.c.e(fromTime, toTime,
						fromRed, toRed, fromGreen, toGreen, fromBlue,
						toBlue));

			}

		}
		// The zindex is set only after all initializers and modifiers are attached.
		result.a(zindex);
		return result;
	}

	/**
	 * Creates a sprite and, recursively, its nested sprite children. The class depends on the type
	 * attribute and the onclick child; the sprite is then positioned from fractional x and y,
	 * given an optional modifier and registered in sprites under its src. Top-level sprites are
	 * scaled by the global scale times their own scale attribute and placed in screen pixels,
	 * while children get no scale call and are placed in background pixels. Click action lists
	 * start empty here and are filled later by bindClickActions.
	 */
	public org.andengine.c.e.e createSprite(
			Element spriteElement,Context context,org.andengine.c.c.e _scene,boolean ischild) {	
		
		String type = spriteElement.getAttributeValue("type");
		String textureSource = spriteElement.getAttributeValue("src");
		float pX = Float.parseFloat(spriteElement.getAttributeValue("x"));
		float pY = Float.parseFloat(spriteElement.getAttributeValue("y"));
		String str_zindex = spriteElement.getAttributeValue("zindex");
		int zindex = 0;
		if (str_zindex != null) {
			zindex = Integer.parseInt(str_zindex);
		}
		org.andengine.c.e.e result=null;
		Element onclickElement = spriteElement.getChild("onclick");
		// The same list object goes into clickActions and actionsBySource, so loadActions filling
		// it later is visible through both maps.
		List<SceneAction> actions = new ArrayList<SceneAction>();
		// Without a type attribute the sprite is a plain a_2 and is never clickable, even if it
		// has an onclick child.
		if(type!=null){
			if(onclickElement==null){
				result = new a_2(0, 0,(org.andengine.opengl.c.c.c) this.textures.get(getTextureSource(spriteElement)), this.bufferManager);
			}
			else{
				clickActions.put(onclickElement, actions);
				this.actionsBySource.put(textureSource, actions);
				result = new ClickableAnimatedSprite(this,0, 0, (org.andengine.opengl.c.c.c) this.textures.get(getTextureSource(spriteElement)),this.bufferManager,textureSource);
				// Only clickable sprites are passed to the scene's a() here.
				_scene.a(result);
			}
			if(type.equals("Animated")){
				// Animated sprites start their animator right after creation, before zindex, scale
				// and position are set below.
				new SpriteAnimator(this,spriteElement,textureSource,(a_2) result).start();
			}
		}
		else {
			result = new a_2(0, 0,(org.andengine.opengl.c.c.c) this.textures.get(getTextureSource(spriteElement)), this.bufferManager);
		}
		
		
		Log.e("camera",this.scaledWidth+","
				+this.screenHeight+":"+pX+","+"y"+pY+":"+scale);
		result.a(zindex);
		// The per-sprite scale multiplies the global one, e.g. 0.5 with a global 0.8 gives 0.4; a
		// missing attribute means 1.
		String scale = spriteElement.getAttributeValue("scale");
		float dscale = 1;
		if(scale!=null)
		{
			dscale=Float.parseFloat(scale);
		}
		if(!ischild){
			result.e(dscale*this.scale);
			// Top-level example: x 0.5, scaledWidth 1600, u() 200 and w() 160 give 800 - 20 = 780.
			result.b(this.scaledWidth * pX-(result.u()-result.w())/2);
			result.c(this.screenHeight * pY-(result.v()-result.x())/2);
		}
		else{
			// After loadTemplate, scaledWidth / scale equals the background's original width, so a
			// child's x is a fraction of the unscaled background: 1600 / 0.8 * 0.25 = 500.
			result.b(this.scaledWidth/this.scale * pX);
			result.c(this.screenHeight/this.scale * pY);
			Log.e("tag", this.scaledWidth+","+this.screenHeight+"::::::"+(this.scaledWidth * pX)+":::::"+(this.scaledWidth * pY));
		}
		
		Element modifyElement=spriteElement.getChild("modify");
		if(modifyElement!=null){
			// The modifier is built after scaling and positioning, so the offset correction in
			// createModifier sees the final scaled size.
			org.andengine.c.a.f action = createModifier(modifyElement,result);
			result.a(action);
		}
		
		// Keyed by src, so a later sprite with the same src replaces the earlier entry, and
		// modifier action targets resolve to the last one.
		sprites.put(textureSource, result);
		
		// Children are created after the parent is registered and are attached with b(); only
		// elements named sprite are treated as children.
		for(Element el:spriteElement.getChildren()){
			if(el.getName().equals("sprite")){
				result.b(createSprite(el, context,_scene,true));
			}
		}
	
		return result;
	}

	/**
	 * Must run before loadTemplate, which derives scale from screenHeight and then overwrites the
	 * width stored here.
	 */
	public void setScreenSize(float width, float height) {
		this.screenHeight = height;
		this.scaledWidth = width;
	}

	/**
	 * Parses gfx/template.xml and remembers the background, sprites and effects elements. From the
	 * background it derives scale as screenHeight divided by the original height, and scaledWidth
	 * as the original width times that scale, e.g. 800 / 1000 = 0.8 and 2000 * 0.8 = 1600. A parse
	 * or read error is only printed, and processing goes on with the document field as it stands.
	 */
	public void loadTemplate(Context context)
	{
		org.andengine.opengl.c.a.a.b.a("gfx/");
		SAXBuilder sb = new SAXBuilder();
		 
		try (InputStream in = context.getAssets().open("gfx/template.xml")) {
		    document = sb.build(in);
		    
		} catch (JDOMException e) {
		    e.printStackTrace();
		} catch (IOException e) {
		    e.printStackTrace();
		}
		Element rootNode = document.getRootElement();
		for (Element node : rootNode.getChildren()){
			if (node.getName().equals("background")) {
				int oWidth = Integer.parseInt(node.getAttributeValue("width"));
				int oHeight = Integer.parseInt(node.getAttributeValue("height"));
				String str_fixed=node.getAttributeValue("isFix");
				if(str_fixed!=null){
					// isFix is written only when present, so an absent attribute keeps the value
					// from an earlier template.
					fixed=str_fixed.equals("1");
				}
				
				scale = this.screenHeight / oHeight;
				this.scaledWidth = oWidth * scale;
				backgroundElement = node;
			}
			
			else if (node.getName().equals("sprites")) {
				spritesElement = node;
			}
			
			else if (node.getName().equals("effects")) {
				effectsElement = node;
			}
		}

	}
	
	
	/**
	 * Attaches objects in a fixed order: the background, then top-level sprites, then particle
	 * effects. bindClickActions must come after all sprites exist, because modifier actions
	 * resolve their target from sprites. scene.m() is called last, once everything is attached.
	 */
	public void loadScene(Context context,org.andengine.c.c.e scene){

		scene.b(this.createBackground(context,scene));
		
		if (spritesElement != null) {
			
			for (Element node2 : spritesElement.getChildren("sprite")) {
				org.andengine.c.e.e sprite=createSprite(node2,context,scene,false);
				scene.b(sprite);
			}
		}

		if (effectsElement != null) {
			for (Element node_effect : effectsElement.getChildren("effect")) {
				b_2 ps = this.createParticleSystem(node_effect,context);
				Log.e("ps", "add particleSystem");
				scene.b(ps);
			}
		}

		bindClickActions();
		
		scene.m();
	}
	
	
	/**
	 * Loads every texture named in the parsed document into textures, keyed by its src path, which
	 * is the key the create methods look up later. loadTemplate must have set document first.
	 */
	public void loadTextures(Context context,org.andengine.opengl.c.e tm) {
		org.andengine.opengl.c.a.a.b.a("gfx/");

		Element rootNode = document.getRootElement();
		
		for (Element node : rootNode.getChildren()) {
			if (node.getName().equals("background")) {
				int oWidth = Integer.parseInt(node.getAttributeValue("width"));
				int oHeight = Integer.parseInt(node.getAttributeValue("height"));
				Log.e("bginfo",(oWidth+":"+oHeight));
				
				String bgsource = node.getAttributeValue("src");
				
				// The background atlas is sized to the background's original pixel size, and its
				// single image is placed at 0,0.
				org.andengine.opengl.c.a.a.a_2 bt = new org.andengine.opengl.c.a.a.a_2(
						tm, oWidth, oHeight,org.andengine.opengl.c.f.b);

				org.andengine.opengl.c.c.d texture = org.andengine.opengl.c.a.a.b
						.a(bt, context, bgsource, 0, 0);
				
				bt.i();
				// Also kept in its own field, because createBackground reads backgroundTexture
				// rather than the map.
				this.backgroundTexture = texture;
				textures.put(bgsource, texture);
			} else if (node.getName().equals("sprites")) {
				for (Element node2 : node.getChildren("sprite")) {
					this.loadSpriteTexture(node2, context,tm);
				}
			}
			
			else if (node.getName().equals("effects")) {
				for (Element node_effect : node.getChildren("effect")) {
					this.loadEffectTexture(node_effect, context,tm);
				}
			}
		}

	}

	

	public void setBufferManager(
			org.andengine.opengl.d.e bufferManager) {
		this.bufferManager = bufferManager;
	}

	/**
	 * Loads the particle image of one effect into its own atlas, sized from the particle's width
	 * and height and stored under its src for createParticleSystem.
	 */
	public void loadEffectTexture(Element node, Context context,org.andengine.opengl.c.e tm) {
		Element nodeparticle=node.getChild("particle");
		int pWidth = Integer.parseInt(nodeparticle.getAttributeValue("width"));
		int pHeight = Integer.parseInt(nodeparticle.getAttributeValue("height"));
		String psource = nodeparticle.getAttributeValue("src");
		

		org.andengine.opengl.c.a.a.a_2 pt = new org.andengine.opengl.c.a.a.a_2(
				tm, pWidth, pHeight,org.andengine.opengl.c.f.a);

		org.andengine.opengl.c.c.d texture = org.andengine.opengl.c.a.a.b
				.a(pt, context, psource, 0, 0);

		pt.i();
		textures.put(psource, texture);
	}
	
	
	/**
	 * Builds SceneAction objects from each action child of an onclick element and appends them to
	 * the given list. An action_animate may chain one nested action child through setNextAction.
	 * An action_modifier builds a modifier against the sprite registered under its src, so that
	 * sprite must already be in sprites. Other types are skipped.
	 */
	public void loadActions(Element node,List<SceneAction> actions){
		for (Element node2 : node.getChildren("action")){
			String atype=node2.getAttributeValue("type");
			SceneAction action = null;
			if(atype.equals("action_animate")){
				String target = node2.getAttributeValue("src");
				AnimateAction ani = new AnimateAction(this, node2,target);
				Element node_childaction = node2.getChild("action");
				if(node_childaction!=null){
					ani.setNextAction(new NestedAnimateAction(this, node_childaction,
							target));
					Log.e("action","addchildaction");
				}
				action=ani;
			}
			else if(atype.equals("action_modifier")){
				String target = node2.getAttributeValue("src");
				org.andengine.c.a.f modifier=this.createModifier(node2.getChild("modify"), this.sprites.get(target));
				action= new ModifierAction(this,modifier,target);
			}
			
			if(action!=null){
				actions.add(action);
			}
		}
	}

	/**
	 * Creates the background sprite from backgroundTexture, clickable when the background element
	 * has an onclick child, applies the global scale through e() and registers it under the key
	 * background. It also remembers the scene; loadTextures must have run so that
	 * backgroundTexture is set.
	 */
	public org.andengine.c.e.e createBackground(Context context,org.andengine.c.c.e scene) {
		this.scene = scene;
		Element onclickElement = this.backgroundElement.getChild("onclick");
		String textureSource = this.backgroundElement.getAttributeValue("src");
		List<SceneAction> actions = new ArrayList<SceneAction>();
		org.andengine.c.e.e result = null;
		if(onclickElement==null){
			result = new org.andengine.c.e.e(0, 0, this.backgroundTexture, this.bufferManager); 
		}
		else{
			clickActions.put(onclickElement, actions);
			this.actionsBySource.put(textureSource, actions);
			result = new ClickableSprite(this,0, 0, this.backgroundTexture,this.bufferManager,textureSource); 
		}
		result.d(0, 0);
		Log.e("spritescale", ":"+this.scale);
		result.e(this.scale);
		
		scene.a(result);

		sprites.put("background", result);
		
		return result;
	}

	org.andengine.opengl.c.c.b backgroundTexture;
	/**
	 * Texture cache keyed by src path; clones are looked up through their reference attribute
	 * instead.
	 */
	public Map<String, org.andengine.opengl.c.c.b> textures = new HashMap<String, org.andengine.opengl.c.c.b>();
	private org.andengine.c.c.e scene;
	/**
	 * Ratio of screen height to background height, set by loadTemplate and 1 until then.
	 */
	private float scale=1;
	/**
	 * Sprites by src, plus the fixed key background, used to resolve action targets.
	 */
	public HashMap<String,org.andengine.c.e.e> sprites=new HashMap<String,org.andengine.c.e.e>();
	/**
	 * Maps each onclick element to the initially empty action list of its sprite; bindClickActions
	 * consumes it.
	 */
	HashMap<Element,List<SceneAction>> clickActions = new HashMap<Element,List<SceneAction>>();
	/**
	 * The same lists keyed by the clicked sprite's src, the same string that is handed to the
	 * clickable sprite constructors.
	 */
	public HashMap<String,List<SceneAction>> actionsBySource = new HashMap<String,List<SceneAction>>();
	
	/**
	 * Loads textures depth first: nested sprite children first, then this sprite unless it is a
	 * clone. Each non-clone gets its own atlas of its width and height, split into col by row
	 * tiles and stored under its src. A texture_options of 0, or none at all, selects f.f; any
	 * other number selects f.b.
	 */
	public void loadSpriteTexture(Element node,Context context,org.andengine.opengl.c.e tm)
	{
		for (Element node2 : node.getChildren()){
			if(node2.getName().equals("sprite"))
			{
				this.loadSpriteTexture(node2, context,tm);
			}
		}
		
		String isclone=node.getAttributeValue("isclone");
		if(isclone==null||!isclone.equals("1")){
			int oWidth = Integer.parseInt(node.getAttributeValue("width"));
			int oHeight = Integer
					.parseInt(node.getAttributeValue("height"));
			int col = Integer.parseInt(node.getAttributeValue("col"));
			int row = Integer.parseInt(node.getAttributeValue("row"));
			String str_texture_options = node.getAttributeValue("texture_options");
			int toption=0;
			if(str_texture_options!=null)
				toption=Integer.parseInt(str_texture_options);
			
			org.andengine.opengl.c.f options=org.andengine.opengl.c.f.f;
			if(toption==0)
				options=org.andengine.opengl.c.f.f;
			else
				options=org.andengine.opengl.c.f.b;
			
			String source = node.getAttributeValue("src");
			
			org.andengine.opengl.c.a.a.a_2 bt = new org.andengine.opengl.c.a.a.a_2(
					tm, oWidth, oHeight,options);
			
			org.andengine.opengl.c.c.f texture = org.andengine.opengl.c.a.a.b
			.a(bt, context, source, 0, 0, col, row);
			textures.put(source, texture);
			
			bt.i();
		}
	}

	/**
	 * Reports the background's isFix flag as last read by loadTemplate.
	 */
	public boolean isFixed() {
		return fixed;
	}

	/**
	 * Fills each registered action list from its onclick element; loadScene calls this only after
	 * all sprites exist.
	 */
	public void bindClickActions() {
		for(Element key:this.clickActions.keySet()){
			loadActions(key,this.clickActions.get(key));
		}
	}
	
}
