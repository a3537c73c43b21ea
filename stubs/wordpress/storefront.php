<?php
// Stand-in for the site's theme custom post types and the ACF plugin's REST field (acf).
const SF_PRODUCT_TYPES = ['headphones', 'gym_supplies', 'car_products', 'tv_video', 'shoes', 'tee_shirt',
	'sunglasses', 'smart_watches', 'electronic', 'computer_accessories', 'sam_favorite'];

add_action('after_setup_theme', function () { add_theme_support('post-thumbnails'); });

add_action('init', function () {
	foreach (array_merge(['banners'], SF_PRODUCT_TYPES) as $t) {
		register_post_type($t, ['label' => $t, 'public' => true, 'show_in_rest' => true, 'rest_base' => $t,
			'supports' => ['title', 'editor', 'thumbnail', 'custom-fields']]);
	}
});

add_action('rest_api_init', function () {
	register_rest_field(SF_PRODUCT_TYPES, 'acf', ['get_callback' => function ($p) {
		return ['product_image' => get_post_meta($p['id'], 'product_image', true),
			'product_link' => get_post_meta($p['id'], 'product_link', true)];
	}]);
});
